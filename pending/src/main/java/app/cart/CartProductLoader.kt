/*
 * Fetches fresh product details, tries to raise that product's count in the cart, and updates
 * loading and error state.
 */
package app.cart

import app.util.errorMessageOrNull
import kotlinx.coroutines.flow.update
import ru.teltaro.android.domen.model.product.Product

internal class CartProductLoader(
    private val viewModel: CartViewModel,
    private val product: Product
) {
    suspend fun run() {
        viewModel.isLoading = true
        viewModel.mutableState.update { it.copy(isProductLoading = true) }

        val wrapper = viewModel.repository.getProductDetail(product.id)
        val freshProduct = wrapper.value
        // Null details mean no count change; tryIncreaseCount gets the current itemsCount.
        val freshAdded = freshProduct != null && viewModel.tryIncreaseCount(freshProduct, viewModel.mutableState.value.cart?.itemsCount)
        if (freshAdded) {
            viewModel.reload()
        }
        // Loading ends only if nothing was added and pendingCount is zero; otherwise
        // isProductLoading keeps its current value.
        val finished = !freshAdded && viewModel.pendingCount == 0
        if (finished) {
            viewModel.isLoading = false
        }
        viewModel.mutableState.update {
            it.copy(
                isProductLoading = if (finished) false else it.isProductLoading,
                errorMessage = wrapper.errorMessageOrNull() ?: ""
            )
        }
    }
}
