package app.banner.details

import kotlinx.coroutines.flow.filterNotNull

class BannerObserver(
    private val viewModel: BannerDetailsViewModel
) {
    suspend fun observe() {
        // Suspends until cancelled; each emission is applied through BannerDetailsStateUpdater.
        viewModel.preferences.userProfileFlowWrapper.filterNotNull().collect(
            BannerDetailsStateUpdater(
                viewModel,
                0
            )
        )
    }
}
