/*
 * Fetches the sale named "referrals", maps its data to a sale, and writes it into the sales state
 * with loading cleared, leaving the other fields as they are.
 */
package app.sales

import app.network.base.BaseKoinComponent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import ru.teltaro.android.data.remote.dto.SalesDtoKt

suspend fun SalesViewModel.loadReferrals() {
    @Suppress("UNCHECKED_CAST")
    val state = state as MutableStateFlow<SalesUiState>
    val result = BaseKoinComponent.executeSafely(
        { repository.contentApi.getSale("referrals") },
        { it?.data?.let { dto -> SalesDtoKt.toSale(dto) } },
        null
    )
    state.update { SalesUiState.copy(it, false, null, result.data, null, 0, null, null, 123) }
}
