/*
 * When the current state is not available, sets isProductFinishedScreen instead of toggling the
 * product; otherwise the view model toggles it.
 */
package app.presentation.viewmodel2

import kotlinx.coroutines.flow.update
import ru.teltaro.android.domen.model.product.Product

suspend fun ToggleProductCoroutine(viewModel: ProductViewModel, product: Product) {
    val state = viewModel.state
    if (!state.value.isAvailable()) {
        state.update { it.copy(isProductFinishedScreen = true) }
    } else {
        viewModel.toggleProduct(product)
    }
}
