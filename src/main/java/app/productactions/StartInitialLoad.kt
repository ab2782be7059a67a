/*
 * Forwards each cart flow emission to a state updater constructed with 4.
 */
package app.productactions

class StartInitialLoad(private val viewModel: SaleDetailsViewModel) {
    suspend operator fun invoke(): Unit = viewModel.cartFlow.collect(SaleDetailsStateUpdater(viewModel, 4))
}
