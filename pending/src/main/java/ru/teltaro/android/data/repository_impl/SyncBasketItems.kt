/*
 * Runs a basket sync for the given refresh groups under a session lock and returns its scopes, or
 * returns an empty list without syncing when the basket's scope is invalid.
 */
package ru.teltaro.android.data.repository_impl

import app.map.BasketSyncCoroutine
import app.cart2.SessionLock

internal suspend fun syncBasketItems(
    repository: BasketRepositoryImpl,
    basketId: Long,
    items: List<BasketRefreshGroupResponse>,
): List<BasketScope> {
    if (!repository.isScopeValid(basketId)) return emptyList()
    return (repository.retryRunner.quaternary as SessionLock).runLocked(
        BasketSyncCoroutine(items, repository, basketId, null),
    )
}
