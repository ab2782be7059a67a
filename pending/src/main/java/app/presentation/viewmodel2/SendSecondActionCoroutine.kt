/*
 * Suspends while collecting the cache's cartUpdates into a ViewModelFlowCollector tagged 1.
 */
package app.presentation.viewmodel2

suspend fun SecondActionCoroutine(viewModel: ProductViewModel) {
    viewModel.cartProductsCache.cartUpdates.collect(ViewModelFlowCollector(viewModel, 1))
}
