package app.banner.details

import app.mapping.ResultMapper
import app.network.base.BaseKoinComponent
import app.presentation.flow.TracedViewModel
import kotlinx.coroutines.flow.update
import ru.teltaro.android.data.repository_impl.DispatchRepositoryCall
import ru.teltaro.android.domen.model.Banner

class BannerLoader(
    private val viewModel: BannerDetailsViewModel,
    private val bannerId: String
) {
    suspend fun load() {
        // Loading is flagged before the request so progress shows throughout.
        viewModel.state.update {
            it.copy(
                isLoading = true
            )
        }

        val result = BaseKoinComponent.executeSafely(
            DispatchRepositoryCall(
                repository = viewModel.preferences,
                source = bannerId,
                type = 2
            ),
            mapper = ResultMapper(28),
            job = null
        )
        // Null when the request failed; related products are then requested with null.
        val banner = result.first as Banner?
        val relatedProducts = banner?.relatedProducts
        // Started without waiting, so related products may land before or after the banner below.
        TracedViewModel.async(
            viewModel,
            viewModel,
            RelatedProductsLoader(viewModel, relatedProducts)
        )
        // Cleared on success and failure alike; a null error becomes an empty string.
        viewModel.state.update {
            it.copy(
                isLoading = false,
                error = result.second ?: "",
                banner = banner
            )
        }
    }
}
