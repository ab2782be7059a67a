package app.catalog2

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CategoryListViewModel.collectFlow() {
    // collectLatest cancels a still-running collector call when a newer cart value arrives.
    repository.cartProductsCache.collectLatest(CategoryListCollector(this))
}
