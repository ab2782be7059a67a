/*
 * Updates the product only for a user with a profile; otherwise it flags profileNeedsCompletion in
 * state and returns without updating.
 */
package app.cart

import kotlinx.coroutines.flow.update
import ru.teltaro.android.domen.model.product.Product

internal class CartProductUpdater(
    private val viewModel: CartViewModel,
    private val product: Product
) {
    suspend fun run() {
        if (!viewModel.mutableState.value.hasUserProfile) {
            viewModel.mutableState.update { it.copy(profileNeedsCompletion = true) }
            return
        }
        viewModel.updateProduct(product)
    }
}
