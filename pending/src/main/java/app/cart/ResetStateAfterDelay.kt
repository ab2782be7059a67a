/*
 * Shows loading at once, waits 300 ms, then calls reload.
 */
package app.cart

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun CartViewModel.resetStateAfterDelay() {
    _state.update { it.copy(isLoading = true) }
    delay(300)
    reload()
}
