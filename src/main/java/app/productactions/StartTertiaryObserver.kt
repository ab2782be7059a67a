/*
 * Collects recent-search emissions into a state updater constructed with 2, dropping nulls before
 * they reach it.
 */
package app.productactions

import kotlinx.coroutines.flow.filterNotNull

class StartTertiaryObserver(private val viewModel: SaleDetailsViewModel) {
    suspend operator fun invoke(): Unit = viewModel.repository.recentSearchFlowWrapper.filterNotNull()
        .collect(SaleDetailsStateUpdater(viewModel, 2))
}
