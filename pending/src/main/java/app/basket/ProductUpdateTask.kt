/*
 * Updates the product through the view model only when the current state allows adding to cart;
 * otherwise it sets showMinCost in state.
 */
package app.basket

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import ru.teltaro.android.domen.model.product.Product

class ProductUpdateTask(private val vm: BasketViewModel, private val product: Product) {
  suspend fun CoroutineScope.run() {
    if (vm.state.value.canAddToCart().not()) {
      vm.state.update { it.copy(showMinCost = true) }
    } else {
      vm.update(product)
    }
  }
}
