/*
 * Collects the view model's count state reader into the details state through the updater built
 * with 3.
 */
package app.banner.details

class SettingsLoader(
    private val viewModel: BannerDetailsViewModel
) {
    suspend fun load() {
        viewModel.countStateReader.collect(
            BannerDetailsStateUpdater(
                viewModel,
                3
            )
        )
    }
}
