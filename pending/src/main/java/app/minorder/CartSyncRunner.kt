/*
 * Resyncs the cart. It sets loading, launches CartReloader concurrently, then fetches the basket.
 * Next it asks the user session to update the outlet with availableTomorrow set, and stores the
 * returned products in selectedOutlet. Loading ends with the basket fetch's error text, and
 * contentReady is true only when that fetch succeeded.
 */
package app.minorder

import app.network.base.ErrorResult
import app.network.base.MessageResult
import app.network.base.SuccessResult
import app.util.resultMessage
import kotlinx.coroutines.flow.update
import ru.teltaro.android.domen.model.product.Products

@Suppress("FunctionName")
class CartSyncRunner(
    private val viewModel: CartAvailabilityViewModel,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val cartState = viewModel.cartState
        val outletDetailsState = viewModel.selectedOutlet
        cartState.update { it.copy(isLoading = true, error = "") }
        viewModel.launch(scope) { CartReloader(viewModel)() }
        val repositoryResult = viewModel.basketRepository.fetchFromRepository()
        // Failures map to their message or to an empty string. The outlet update's result never
        // affects this error text.
        val error = when (repositoryResult) {
            is ErrorResult -> resultMessage(repositoryResult) ?: ""
            is MessageResult -> repositoryResult.message ?: ""
            is SuccessResult -> ""
        }
        val updatedResult = viewModel.userSession.updateOutlet(availableTomorrow = true)
        when (updatedResult) {
            is SuccessResult -> {
                val possibilities = (updatedResult.data as Products?)?.productsList ?: emptyList()
                // distinctBy keeps the first product for each id. A null data value, or a failed
                // update, leaves an empty list.
                outletDetailsState.value = possibilities.distinctBy { it.id }
            }
            is ErrorResult, is MessageResult -> outletDetailsState.value = emptyList()
        }
        cartState.update { it.copy(isLoading = false, error = error, contentReady = repositoryResult is SuccessResult) }
    }
}
