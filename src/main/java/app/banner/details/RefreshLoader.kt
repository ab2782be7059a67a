/*
 * Pushes every emission of the interactor's product flow into the details state through the
 * updater built with 2.
 */
package app.banner.details

class RefreshLoader(
    private val viewModel: BannerDetailsViewModel
) {
    suspend fun load() {
        viewModel.interactor.products.collect(
            BannerDetailsStateUpdater(
                viewModel,
                2
            )
        )
    }
}
