package app.banner.details

import kotlinx.coroutines.flow.update
import ru.teltaro.android.domen.model.product.Product

class ProductAvailabilityChecker(
    private val viewModel: BannerDetailsViewModel,
    private val product: Product
) {
    suspend fun check() {
        // Without a profile no availability check runs; only isSplashCompleted is set.
        if (!viewModel.state.value.hasProfile()) {
            viewModel.state.update { it.copy(isSplashCompleted = true) }
        } else {
            viewModel.checkAvailability(product)
        }
    }
}
