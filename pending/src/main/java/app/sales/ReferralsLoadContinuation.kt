package app.sales

import kotlinx.coroutines.flow.update
import minorder.ResultMapper
import network.executeSafely
import ru.teltaro.android.data.repository_impl.DispatchRepositoryCall

suspend fun SalesViewModel.loadReferrals() {
    val result = executeSafely(
        DispatchRepositoryCall(repository, "referrals", null, 7),
        ResultMapper(25),
        null
    )
    // referralSale always takes result.data, replacing any earlier value.
    state.update { it.copy(referralSale = result.data) }
}
