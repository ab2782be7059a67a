/*
 * Casts the screen action to ToggleFavoriteAction and asks the view model to raise that product's
 * count.
 */
package app.banner.details

import android.support.v4.media.session.ScreenAction

class ProductAddHandler(
    private val viewModel: BannerDetailsViewModel,
    private val action: ScreenAction
) {
    suspend fun handle() {
        viewModel.tryIncreaseCount((action as ToggleFavoriteAction).product, null)
    }
}
