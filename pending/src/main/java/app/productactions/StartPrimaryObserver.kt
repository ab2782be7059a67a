package app.productactions

/**
 * Collects under source index 0; suspends until recentProductsFlowWrapper completes.
 */
class StartPrimaryObserver(private val viewModel: SaleDetailsViewModel) {
    suspend operator fun invoke() = viewModel.repository.recentProductsFlowWrapper
        .collect(SaleDetailsStateUpdater(viewModel, 0))
}
