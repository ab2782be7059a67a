package app.catalog

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

class CatalogRefresher(
    private val viewModel: CatalogViewModel,
    private val forceRefresh: Boolean,
    private val showEmpty: Boolean,
) {

    suspend fun run() {
        val repository = viewModel.repository
        // isLoading follows forceRefresh and isRefreshing follows showEmpty.
        viewModel._state.update { it.copy(isLoading = forceRefresh, isRefreshing = showEmpty) }
        val result = repository.fetch()
        val categoriesUpdater = CatalogCategoriesUpdater(viewModel, result)
        // Suspends while the catalog keeps emitting; a newer emission cancels an unfinished
        // update.
        repository.catalog.collectLatest { categoriesUpdater.run(it) }
    }

}
