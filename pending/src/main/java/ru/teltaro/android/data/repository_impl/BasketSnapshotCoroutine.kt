package ru.teltaro.android.data.repository_impl

import app.network.base.ErrorReason
import base.ErrorResult

// mode 0: works on the snapshot fetched for basketId with the payload;
// mode 1: reloads the cart only while basketId still matches the current generation
class BasketSnapshotCoroutine(
    private val mode: Int,
    private val repository: BasketRepositoryImpl,
    private val basketId: Long,
    private val payload: String? = null
) {

    suspend fun run(): Any? = if (mode == 0) {
        // A missing snapshot means basketId is stale; this mode returns an ErrorResult instead of
        // throwing.
        val snapshotScope = repository.fetchSnapshotScope(basketId) ?: return ErrorResult(
            "Корзина устарела",
            ErrorReason.STALE_REQUEST
        )
        // Mode 0 needs a payload; a null payload throws NullPointerException here.
        repository.resolvePromocode(snapshotScope, payload!!)
    } else if (basketId != repository.generation) {
        // A stale generation ends quietly with no reload.
        Unit
    } else {
        val snapshotScope2 = repository.buildSnapshotScope()
        repository.loadCartForScope(snapshotScope2)
        Unit
    }
}
