/*
 * Suspends while collecting the view model's refreshEvents into a ViewModelFlowCollector tagged 3.
 */
package app.presentation.viewmodel2

suspend fun ThirdActionCoroutine(viewModel: ProductViewModel) {
    viewModel.refreshEvents.collect(ViewModelFlowCollector(viewModel, 3))
}
