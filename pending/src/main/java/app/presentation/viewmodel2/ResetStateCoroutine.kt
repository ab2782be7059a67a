/*
 * Sets isInitial to true and runs reload through the request executor, then clears isInitial and
 * stores the reload's string as addressData.
 */
package app.presentation.viewmodel2

import app.request.executeRequest
import kotlinx.coroutines.flow.update

suspend fun ResetStateCoroutine(viewModel: ProductViewModel) {
    val state = viewModel.state
    state.update { it.copy(isInitial = true) }
    var message = ""
    viewModel.requestExecutor.executeRequest {
        message = viewModel.reload()
    }
    state.update { it.copy(isInitial = false, addressData = message) }
}
