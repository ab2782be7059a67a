package ru.teltaro.android.data.repository_impl

import app.network.base.ErrorReason
import app.network.base.ErrorResult
import app.network.base.ResultWrapper
import ru.teltaro.android.domen.model.Cart

// mode 0: works on the snapshot fetched for basketId with the payload;
// mode 1: reloads the cart only while basketId still matches the current generation
class BasketSnapshotCoroutine(
    private val mode: Int,
    private val repository: BasketRepositoryImpl,
    private val basketId: Long,
    private val payload: String? = null
) : suspend () -> ResultWrapper<Cart> {

    /** Mode 0 for basketId with the payload, as the cart's promocode check starts it. */
    constructor(repository: BasketRepositoryImpl, basketId: Long, payload: String?, completion: Any?) : this(0, repository, basketId, payload)

    /** Mode 0's answer. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): ResultWrapper<Cart> = run() as ResultWrapper<Cart>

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
