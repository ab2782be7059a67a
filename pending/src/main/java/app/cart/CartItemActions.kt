/*
 * Maps an action code to a cart call: 0 adds, 1 tries to raise the count, others remove.
 */
package app.cart

import ru.teltaro.android.domen.model.product.Product

internal class CartItemActions(
    private val action: Int,
    private val viewModel: CartViewModel,
    private val product: Product
) {
    suspend fun run(): Boolean = when (action) {
        0 -> {
            viewModel.addToCart(product)
            true
        }
        // Only here can the result be false.
        1 -> viewModel.tryIncreaseCount(product, viewModel.mutableState.value.cart?.itemsCount)
        else -> {
            viewModel.removeFromCart(product)
            true
        }
    }
}
