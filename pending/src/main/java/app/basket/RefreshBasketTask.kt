/*
 * Reloads basket products through the request handler, setting loading flags in state around the
 * call.
 */
package app.basket

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import network.handleRequest

class RefreshBasketTask(
  private val vm: BasketViewModel,
  private val showLoading: Boolean,
) {
  suspend fun CoroutineScope.run() {
    vm.state.update { it.copy(isLoading = true, isRefreshing = showLoading) }
    val status = Ref.ObjectRef<String>().apply { element = "" }
    handleRequest(vm.requestHandler, { BasketCoroutines(vm, status).loadProducts() })
    // errorMessage takes the status text that loadProducts wrote and stays empty when no error was
    // reported.
    vm.state.update { it.copy(isLoading = false, errorMessage = status.element, isRefreshing = false) }
  }
}
