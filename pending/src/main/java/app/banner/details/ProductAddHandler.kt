package app.banner.details

import app.product.action.ProductAction

class ProductAddHandler(
    private val viewModel: BannerDetailsViewModel,
    private val action: ProductAction
) {
    suspend fun handle() {
        // Any action other than ToggleFavoriteAction throws ClassCastException here.
        viewModel.toggleFavorite((action as ToggleFavoriteAction).product, null)
    }
}
