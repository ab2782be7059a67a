/*
 * Suspends while collecting the cache's productUpdates into a ViewModelFlowCollector tagged 0.
 */
package app.presentation.viewmodel2

suspend fun FirstActionCoroutine(viewModel: ProductViewModel) {
    viewModel.cartProductsCache.productUpdates.collect(ViewModelFlowCollector(viewModel, 0))
}
