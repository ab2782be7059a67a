package app.banner.details

import app.product.action.ProductAction

class ProductRemoveHandler(
    private val viewModel: BannerDetailsViewModel,
    private val action: ProductAction
) {
    suspend fun handle() {
        // Any action other than RemoveFromCartAction throws ClassCastException here.
        viewModel.removeFromCart((action as RemoveFromCartAction).product)
    }
}
