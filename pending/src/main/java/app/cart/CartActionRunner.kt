/*
 * Runs one cart action with shared loading and error handling: raises retryCount, turns loading
 * on, runs the block, then refreshes the cart.
 */
package app.cart

import app.network.base.messageOf
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

internal class CartActionRunner(
    private val viewModel: CartViewModel,
    private val block: suspend () -> Boolean,
    private val retryOnFailure: Boolean,
    private val reportErrors: Boolean
) {
    suspend fun run() {
        viewModel.retryCount++
        viewModel.mutableState.update {
            it.copy(isLoading = true, errorMessage = "", isRefreshing = false)
        }
        try {
            val ok = block()
            // True with retryOnFailure waits for a reload; true alone copies the repository cart
            // into state; false leaves the cart as is.
            when {
                ok && retryOnFailure -> viewModel.reload().join()
                ok -> viewModel.mutableState.update { it.copy(cart = viewModel.basketRepository.cart) }
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            if (reportErrors) {
                val msg = (error.messageOf() ?: "").ifBlank { "Не удалось изменить корзину. Попробуйте ещё раз." }
                viewModel.mutableState.update { it.copy(errorMessage = msg) }
            }
        } finally {
            // Loading stays on while other actions are still running
            viewModel.retryCount--
            viewModel.mutableState.update { it.copy(isLoading = viewModel.retryCount > 0) }
        }
    }
}
