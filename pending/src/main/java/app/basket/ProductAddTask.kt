/*
 * Passes the product of a ShareProductClick event to vm.add; other event types fail the cast.
 */
package app.basket

import kotlinx.coroutines.CoroutineScope
import ui.UiEvent

class ProductAddTask(
  private val vm: BasketViewModel,
  private val holder: UiEvent,
) {
  suspend fun CoroutineScope.run() {
    vm.add((holder as ShareProductClick).product)
  }
}
