package app.banner.details

class ProductsObserver(
    private val viewModel: BannerDetailsViewModel
) {
    suspend fun observe() {
        // Suspends until cancelled; each emission is applied through BannerDetailsStateUpdater.
        viewModel.preferences.recentSearchFlowWrapper.collect(
            BannerDetailsStateUpdater(
                viewModel,
                1
            )
        )
    }
}
