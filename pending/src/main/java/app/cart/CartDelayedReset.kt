/*
 * After a one-second delay, sets showSuccess in the view model's state to the enabled flag.
 */
package app.cart

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class CartDelayedReset(
    private val viewModel: CartViewModel,
    private val enabled: Boolean
) {
    suspend fun run() {
        delay(1000L)
        viewModel.mutableState.update { it.copy(showSuccess = enabled) }
    }
}
