/*
 * Feeds each session-repository product emission into a state updater constructed with 3.
 */
package app.productactions

class CollectUpdatesJob(private val viewModel: SaleDetailsViewModel) {
    suspend operator fun invoke() = viewModel.sessionRepository.products.collect(SaleDetailsStateUpdater(viewModel, 3))
}
