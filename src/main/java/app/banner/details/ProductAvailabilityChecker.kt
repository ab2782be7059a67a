/*
 * Handles a favorite tap for one product by reading the profile from the current details state at
 * call time. Only when that profile is present does the call reach the view model's
 * toggleFavorite.
 */
package app.banner.details

import kotlinx.coroutines.flow.update
import ru.teltaro.android.domen.model.product.Product

class ProductAvailabilityChecker(
    private val viewModel: BannerDetailsViewModel,
    private val product: Product
) {
    suspend fun check() {
        // Without a profile nothing changes; the state asks for sign-in instead.
        if ((viewModel.state.value as BannerDetailsUiState).profile == null) {
            viewModel.state.update { BannerDetailsUiState.copy(it as BannerDetailsUiState, null, false, true, 0, false, null, null, null, 503) }
        } else {
            viewModel.toggleFavorite(product)
        }
    }
}
