package app.main

import android.support.v4.media.session.ScreenAction

/**
 * Increases the count of the product carried by the select action.
 */
internal suspend fun productSelectJob(viewModel: MainViewModel, eventAction: ScreenAction) {
    // Any action other than ProductSelectAction throws ClassCastException here; second argument is
    // null.
    viewModel.tryIncreaseCount(
        (eventAction as ProductSelectAction).product,
        null,
    )
}
