/*
 * Feeds each favorites-cache value to FetchCartContinuation, cancelling unfinished handling when a
 * newer value arrives.
 */
package app.cart

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CartViewModel.delayedRetryStep() {
    repository.favoritesCache.collectLatest(FetchCartContinuation(this, null))
}
