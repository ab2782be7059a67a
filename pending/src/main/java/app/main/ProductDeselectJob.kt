package app.main

import app.fonts.FontCompatBase

/**
 * Removes the product carried by the details action from the cart.
 */
internal suspend fun productDeselectJob(viewModel: MainViewModel, eventAction: FontCompatBase) {
    // Any action other than ProductDetailsAction throws ClassCastException here, removing nothing.
    return viewModel.removeFromCart(
        product = (eventAction as ProductDetailsAction).product,
    )
}
