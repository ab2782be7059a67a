package app.banner.details

class SettingsLoader(
    private val viewModel: BannerDetailsViewModel
) {
    suspend fun load() {
        // Suspends until cancelled; each emission is applied through BannerDetailsStateUpdater.
        viewModel.settingsSource.collect(
            BannerDetailsStateUpdater(
                viewModel,
                3
            )
        )
    }
}
