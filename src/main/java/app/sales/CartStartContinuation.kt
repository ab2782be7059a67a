package app.sales

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

suspend fun SalesViewModel.startCart() {
    // Each page the pager adds replaces the shown sales and their total.
    @Suppress("UNCHECKED_CAST")
    val state = state as MutableStateFlow<SalesUiState>
    effects.source.collect { (sales, total) ->
        state.update { SalesUiState.copy(it, false, null, null, sales, total, null, null, 103) }
    }
}
