package app.main

import android.support.v4.media.session.ScreenAction

/**
 * Removes the product carried by the details action from the cart.
 */
internal suspend fun productDeselectJob(viewModel: MainViewModel, eventAction: ScreenAction) {
    // Any action other than ProductDetailsAction throws ClassCastException here, removing nothing.
    return viewModel.removeFromCart(
        product = (eventAction as ProductDetailsAction).product,
    )
}
