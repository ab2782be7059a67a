/*
 * Collects recent-product emissions into a state updater constructed with 0, dropping nulls so
 * they never reach it.
 */
package app.productactions

import kotlinx.coroutines.flow.filterNotNull

class StartPrimaryObserver(private val viewModel: SaleDetailsViewModel) {
    suspend operator fun invoke(): Unit = viewModel.repository.recentProductsFlowWrapper.filterNotNull()
        .collect(SaleDetailsStateUpdater(viewModel, 0))
}
