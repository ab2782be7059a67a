/*
 * Removes the product of a RemoveProductClick event through vm.remove; other event types fail the
 * cast.
 */
package app.basket

import kotlinx.coroutines.CoroutineScope
import ui.UiEvent

class ProductRemovalTask(
  private val vm: BasketViewModel,
  private val holder: UiEvent,
) {
  suspend fun CoroutineScope.run() {
    vm.remove((holder as RemoveProductClick).product, null)
  }
}
