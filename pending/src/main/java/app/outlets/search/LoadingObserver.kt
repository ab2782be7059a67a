package app.outlets.search

import observers.ChangeCollector

class LoadingObserver(
    private val viewModel: OutletsViewModel
) {

    // Never returns: collecting a state flow does not complete
    suspend fun observe() {
        // Only cancelling the calling coroutine stops this collection.
        viewModel.settings.cartProductsCache.collect(ChangeCollector(6, viewModel))
    }
}
