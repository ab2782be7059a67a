package app.catalog2

import app.catalog.CatalogUiState
import kotlinx.coroutines.flow.update

internal suspend fun CategoryListViewModel.load(slug: String) {
    fun updateState(block: CatalogUiState.() -> CatalogUiState) {
        stateFlow.update(block)
    }

    updateState {
        copy(isLoading = true)
    }

    val resultWrapper = repository.loadCategories(slug, 2)

    // isLoading resets whatever the result; a null message clears error to an empty string.
    updateState {
        copy(isLoading = false, error = resultWrapper.message ?: "", parentCategory = slug)
    }
}
