package app.catalog2

import app.catalog.CatalogUiState
import app.network.base.ErrorResult
import kotlinx.coroutines.flow.update

internal suspend fun CatalogViewModel.load(slug: String) {
    fun updateState(block: CatalogUiState.() -> CatalogUiState) {
        (stateFlow as kotlinx.coroutines.flow.MutableStateFlow<CatalogUiState>).update(block)
    }

    updateState {
        CatalogUiState.copy(this, true, null, null, null, false, 30)
    }

    val resultWrapper = repository.loadCategories(slug, 2)

    // isLoading resets whatever the result; only a failure leaves its message in error (a success's
    // message is the request's address); the answer is this parent's children.
    updateState {
        CatalogUiState.copy(this, false, if (resultWrapper is ErrorResult) resultWrapper.message ?: "" else "", slug, resultWrapper.data ?: categories, false, 16)
    }
}
