package app.main

import android.support.v4.media.session.a_2

/**
 * Removes the product carried by the details action from the cart.
 */
internal suspend fun productDeselectJob(viewModel: MainViewModel, eventAction: a_2) {
    // Any action other than ProductDetailsAction throws ClassCastException here, removing nothing.
    return viewModel.removeFromCart(
        product = (eventAction as ProductDetailsAction).product,
    )
}
