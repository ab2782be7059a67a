/*
 * Selects the product only when state has a profile; otherwise it only sets isLoading in state and
 * leaves the product unselected.
 */
package app.catalog.ui

import kotlinx.coroutines.flow.update
import ru.teltaro.android.domen.model.product.Product

internal class ProductSelectCoroutine(
    private val viewModel: ProductListViewModel,
    private val product: Product
) {

    suspend operator fun invoke() {
        if (!viewModel.state.value.hasProfile()) {
            viewModel.state.update { it.copy(isLoading = true) }
        } else {
            viewModel.selectProduct(product)
        }
    }
}
