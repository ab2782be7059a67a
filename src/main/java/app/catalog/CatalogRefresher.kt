/*
 * Sets the view model's state through CatalogUiState.copy with the two flags, fetches the catalog,
 * then runs CatalogCategoriesUpdater with that result on every catalog emission, dropping an
 * unfinished run when a newer one arrives.
 */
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
        viewModel.mutableState.update { CatalogUiState.copy(it, forceRefresh, null, null, null, showEmpty, 14) }
        val result = repository.fetch()
        repository.catalog.collectLatest { CatalogCategoriesUpdater(viewModel, result, null).invokeSuspend(Unit) }
    }

}
