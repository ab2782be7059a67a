/*
 * Collects the recent-search flow, skipping null emissions, and passes each value to the state
 * updater built with 1.
 */
package app.banner.details

import kotlinx.coroutines.flow.filterNotNull

class ProductsObserver(
    private val viewModel: BannerDetailsViewModel
) {
    suspend fun observe() {
        viewModel.preferences.recentSearchFlowWrapper.filterNotNull().collect(
            BannerDetailsStateUpdater(
                viewModel,
                1
            )
        )
    }
}
