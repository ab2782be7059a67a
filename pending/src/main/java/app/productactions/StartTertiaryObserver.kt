package app.productactions

/**
 * Collects under source index 2; suspends until recentSearchFlowWrapper completes.
 */
class StartTertiaryObserver(private val viewModel: SaleDetailsViewModel) {
    suspend operator fun invoke() = viewModel.repository.recentSearchFlowWrapper
        .collect(SaleDetailsStateUpdater(viewModel, 2))
}
