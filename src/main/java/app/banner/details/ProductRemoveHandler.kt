/*
 * Casts the screen action to RemoveFromCartAction and has the view model remove its product from
 * the cart.
 */
package app.banner.details

import android.support.v4.media.session.ScreenAction

class ProductRemoveHandler(
    private val viewModel: BannerDetailsViewModel,
    private val action: ScreenAction
) {
    suspend fun handle() {
        viewModel.removeFromCart((action as RemoveFromCartAction).product)
    }
}
