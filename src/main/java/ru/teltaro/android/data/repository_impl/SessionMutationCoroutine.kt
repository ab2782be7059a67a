package ru.teltaro.android.data.repository_impl

import app.network.base.ResultWrapper
import ru.teltaro.android.domen.model.Cart

/** Applies [value] (a promocode, or null to reload) to the cart of session [sessId] (see fetchBasketState); the completion is not used. */
class SessionMutationCoroutine(
    private val repository: BasketRepositoryImpl,
    private val sessId: String,
    private val generation: Long,
    private val value: String?,
    completion: Any?,
) : suspend () -> ResultWrapper<Cart> {

    override suspend fun invoke(): ResultWrapper<Cart> = fetchBasketState(repository, sessId, generation, value)
}
