/*
 * Suspends while collecting the request executor's errors into a ViewModelFlowCollector tagged 2.
 */
package app.presentation.viewmodel2

suspend fun EmitActionFlowCoroutine(viewModel: ProductViewModel) {
    viewModel.requestExecutor.errors.collect(ViewModelFlowCollector(viewModel, 2))
}
