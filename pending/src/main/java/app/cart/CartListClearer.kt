/*
 * Adds all items to the repository cart and reports true; both branches of the action code make
 * the same call.
 */
package app.cart

import ru.teltaro.android.domen.model.product.Product

internal class CartListClearer(
    private val action: Int,
    private val viewModel: CartViewModel,
    private val items: List<Product>
) {
    suspend fun run(): Boolean = when (action) {
        0 -> {
            viewModel.basketRepository.addProductsToCart(items)
            true
        }
        else -> {
            viewModel.basketRepository.addProductsToCart(items)
            true
        }
    }
}
