package app.banner.details

import android.support.v4.media.session.a_2

class ProductRemoveHandler(
    private val viewModel: BannerDetailsViewModel,
    private val action: a_2
) {
    suspend fun handle() {
        // Any action other than RemoveFromCartAction throws ClassCastException here.
        viewModel.removeFromCart((action as RemoveFromCartAction).product)
    }
}
