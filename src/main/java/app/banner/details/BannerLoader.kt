/*
 * Loads one banner by id. A flag in the details state is set before preferences.loadBanner runs
 * and cleared afterward, together with the returned banner and error text.
 */
package app.banner.details

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.teltaro.android.domen.model.Banner

class BannerLoader(
    private val viewModel: BannerDetailsViewModel,
    private val bannerId: String
) {
    suspend fun load() {
        viewModel.state.update {
            BannerDetailsUiState.copy(it as BannerDetailsUiState, null, false, false, 0, true, null, null, null, 479)
        }

        val result = viewModel.preferences.loadBanner(bannerId)
        val banner = result.first
        val relatedProducts = banner?.relatedProducts
        // This is launched, not awaited, so the banner reaches the state without waiting for its
        // related products.
        viewModel.launch { RelatedProductsLoader(viewModel, relatedProducts).load() }
        viewModel.state.update {
            BannerDetailsUiState.copy(it as BannerDetailsUiState, null, false, false, 0, false, result.second ?: "", banner, null, 287)
        }
    }
}
