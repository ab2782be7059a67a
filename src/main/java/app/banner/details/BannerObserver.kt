/*
 * Feeds each user profile emission into the details state through the updater built with 0, and
 * suspends while the flow runs.
 */
package app.banner.details

class BannerObserver(
    private val viewModel: BannerDetailsViewModel
) {
    suspend fun observe() {
        viewModel.preferences.userProfileFlowWrapper.collect(
            BannerDetailsStateUpdater(
                viewModel,
                0
            )
        )
    }
}
