/*
 * Collects user profile emissions into an updater constructed with 1; nulls are not filtered here.
 */
package app.productactions

class StartSecondaryObserver(private val viewModel: SaleDetailsViewModel) {
    suspend operator fun invoke(): Unit = viewModel.repository.userProfileFlowWrapper
        .collect(SaleDetailsStateUpdater(viewModel, 1))
}
