/*
 * Applies one basket change chosen by kind: 0 adds, 1 updates the count, and any other value
 * removes the product carried by source.
 */
package app.minorder

import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl

@Suppress("FunctionName")
class CartActionRunner(
    private val viewModel: CartAvailabilityViewModel,
    private val kind: Int,
    private val source: Any,
) {
    suspend fun invoke() {
        val repo = viewModel.basketRepository as BasketRepositoryImpl
        when (kind) {
            // Each branch casts source to its own type, so a kind that does not match source
            // throws ClassCastException.
            0 -> repo.addProduct(product = (source as OnAdd).product)
            1 -> repo.updateProductCount(product = (source as ProductAction).product)
            else -> repo.removeProduct((source as OnRemove).product)
        }
    }
}
