/*
 * Suspending callback that sends one request for the given id through the repository's API and
 * returns its response.
 */
package ru.teltaro.android.data.repository_impl

import ru.teltaro.android.domen.request.IdData

class IdRequestContinuation(
    val repository: RequestRepository,
    val id: String,
    val mode: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? =
        when (mode) {
            0 -> repository.api.postById(IdData(id))
            else -> repository.api.getById(id)
        }
}
