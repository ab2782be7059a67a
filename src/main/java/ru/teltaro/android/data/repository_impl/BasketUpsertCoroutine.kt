/*
 * Sets an item's quantity in the basket snapshot for basketId. It fetches the snapshot scope,
 * clears its promocode and upserts through basketSource, then returns the mapped mutation paired
 * with that scope.
 */
package ru.teltaro.android.data.repository_impl

import java.util.concurrent.CancellationException

import ru.teltaro.android.domen.request.UpsertBasketData

class BasketUpsertCoroutine(
    private val basketKey: String,
    private val quantity: Int,
    private val basketId: Long,
    private val repository: BasketRepositoryImpl
) {

    suspend fun run(): BasketResult {
        // A missing scope ends the call with CancellationException rather than an ordinary error.
        val snapshotScope = repository.fetchSnapshotScope(basketId)
            ?: throw CancellationException("Корзина устарела")
        repository.resetPromocode(snapshotScope)
        val obj = repository.basketSource.upsertBasket(
            UpsertBasketData(basketKey, quantity, snapshotScope.sessId, snapshotScope.regionFias, snapshotScope.userId)
        )
        val mappedBasketMutation = BasketMutationMapper.mapBasketMutation(obj)
        return BasketResult(snapshotScope, mappedBasketMutation)
    }
}
