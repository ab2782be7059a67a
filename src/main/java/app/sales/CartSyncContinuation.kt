/*
 * Loads the first page of up to 100 sale tags. It marks the state as loading first, then stores
 * the mapped tags together with any error message.
 */
package app.sales

import app.network.base.BaseKoinComponent
import app.network.base.ErrorResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import ru.teltaro.android.data.remote.dto.TagDtoKt

suspend fun SalesViewModel.syncCart() {
    @Suppress("UNCHECKED_CAST")
    val state = state as MutableStateFlow<SalesUiState>
    // Loading is set before the request, so the screen shows progress while it runs.
    state.update { SalesUiState.copy(it, true, null, null, null, 0, null, null, 126) }
    val products = BaseKoinComponent.executeSafely(
        { repository.contentApi.getSaleTags(1, 100, false) },
        { it?.data?.let { dto -> TagDtoKt.toTags(dto) } },
        null
    )
    state.update {
        // The error text is empty unless the result is an ErrorResult, and missing tags become an
        // empty list.
        SalesUiState.copy(it, false, (products as? ErrorResult)?.message ?: "", null, null, 0, products.data ?: emptyList<Any>(), null, 92)
    }
}
