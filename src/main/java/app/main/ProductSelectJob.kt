package app.main

import android.support.v4.media.session.a_2

/**
 * Increases the count of the product carried by the select action.
 */
internal suspend fun productSelectJob(viewModel: MainViewModel, eventAction: a_2) {
    // Any action other than ProductSelectAction throws ClassCastException here; second argument is
    // null.
    viewModel.tryIncreaseCount(
        (eventAction as ProductSelectAction).product,
        null,
    )
}
