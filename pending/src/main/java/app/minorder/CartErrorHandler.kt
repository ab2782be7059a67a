/*
 * Wraps a suspend cart action in loading and error state. It sets loading and clears the error,
 * then runs the block. On success it clears pendingAction and launches a CartRefresher in the
 * given scope. The finally step resets loading whether the block succeeds or fails.
 */
package app.minorder

import app.network.base.BaseKoinComponent
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

import ru.teltaro.android.domen.model.cart.CartQuantityLimitException

@Suppress("FunctionName")
class CartErrorHandler(
    private val viewModel: CartAvailabilityViewModel,
    private val block: suspend () -> Unit,
) {
    suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.cartState.update { it.copy(isLoading = true, error = "") }
        try {
            block()
            viewModel.cartState.update { it.copy(pendingAction = null) }
            viewModel.launch(scope) { CartRefresher(viewModel)() }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the coroutine stops instead of the cancellation
            // being stored as an error message.
            throw e
        } catch (e: Exception) {
            // CartQuantityLimitException gets a fixed call-to-order text. Other errors use
            // errorMessage, with a generic fallback when it returns null.
            viewModel.cartState.update {
                it.copy(
                    error = when (e) {
                        is CartQuantityLimitException -> "Нужно больше? Позвоните и мы оформим заказ: 8 (800) 555-01-00"
                        else -> BaseKoinComponent.errorMessage(e)
                            ?: "Техническая ошибка. Попробуйте еще раз"
                    },
                )
            }
        } finally {
            viewModel.cartState.update { it.copy(isLoading = false) }
        }
    }
}
