package app.catalog2

import app.catalog.CatalogUiState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal suspend fun CatalogViewModel.collectFlow() {
    // collectLatest cancels a still-running collector call when a newer cart value arrives.
    repository.subCatalog.collectLatest { list ->
        // Both catalog levels read the repository's one list: the other level's answer (another parent's children) stays out.
        val parent = (stateFlow.value as CatalogUiState).parentCategory
        if (parent != null && list.isNotEmpty() && list.first().parent != parent) return@collectLatest
        (stateFlow as kotlinx.coroutines.flow.MutableStateFlow<CatalogUiState>).update { CatalogUiState.copy(it, false, null, null, list, false, 22) }
    }
}
