/*
 * Toggles the product's favorite status only when the current UI state holds a profile.
 */
package app.productactions

import kotlinx.coroutines.flow.update
import ru.teltaro.android.domen.model.product.Product

class ToggleProductJob(
    private val viewModel: SaleDetailsViewModel,
    private val product: Product,
) {
    suspend operator fun invoke() {
        // The profile check reads a single snapshot of state; without a profile, the else branch
        // sets the fourth copy flag and leaves favorites untouched.
        when {
            (viewModel.state.value as SaleDetailsUiState).profile != null -> viewModel.toggleFavorite(product)
            else -> viewModel.stateFlow.update { SaleDetailsUiState.copy(it as SaleDetailsUiState, null, false, false, true, 0, false, null, null, 503) }
        }
    }
}
