/*
 * Loads offers for each list the street flow emits, cancelling an unfinished load when a newer
 * list arrives.
 */
package app.offers

import kotlinx.coroutines.flow.collectLatest

object CollectOffersCoroutine {
    suspend fun collectOffersCoroutine(owner: OffersPresenter) {
        owner.repository.streetFlowWrapper.collectLatest {
            LoadOffersCoroutine.loadOffersCoroutine(owner, it)
        }
    }

}
