package app.main

import app.fonts.FontCompatBase

/**
 * Increases the count of the product carried by the select action.
 */
internal suspend fun productSelectJob(viewModel: MainViewModel, eventAction: FontCompatBase) {
    // Any action other than ProductSelectAction throws ClassCastException here; second argument is
    // null.
    return viewModel.tryIncreaseCount(
        item = (eventAction as ProductSelectAction).product,
        null,
    )
}
