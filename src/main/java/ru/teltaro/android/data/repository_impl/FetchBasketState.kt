/*
 * Finds the basket scope for a key and version, refreshes it, then submits the promocode query. A
 * missing scope returns a stale-request error.
 */
package ru.teltaro.android.data.repository_impl

import app.network.base.ErrorReason
import app.network.base.ErrorResult
import ru.teltaro.android.domen.model.Cart
import app.network.base.ResultWrapper
import app.network.base.SuccessResult

internal suspend fun fetchBasketState(
    repository: BasketRepositoryImpl,
    basketKey: String,
    version: Long,
    query: String?,
): ResultWrapper<Cart> {
    val scope = repository.findScopeBySession(basketKey, version) ?: return ErrorResult(
        error = "Корзина устарела",
        reason = ErrorReason.STALE_REQUEST,
    )
    val refreshResult = repository.refreshIfActive(scope)
    // A refresh failure ends the call, and so does any refresh result when the query is null or
    // blank. With no refresh result, or a successful one and a non-blank query, the promocode step
    // runs.
    if (refreshResult != null && (query.isNullOrBlank() || refreshResult !is SuccessResult)) {
        return refreshResult
    }
    val markResult = repository.submitPromocode(scope, query)
    // Without a query a successful result is replaced by the reloaded cart when that succeeds too
    if (query == null && markResult is SuccessResult) {
        val cartResult = repository.loadCartForScope(scope)
        if (cartResult is SuccessResult) {
            return cartResult
        }
    }
    return markResult
}
