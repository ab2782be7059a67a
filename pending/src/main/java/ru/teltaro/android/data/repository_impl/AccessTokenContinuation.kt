/*
 * Suspending callback that loads the access token from the repository and stores the result back
 * on it.
 */
package ru.teltaro.android.data.repository_impl

import kotlinx.coroutines.CoroutineScope

class AccessTokenContinuation(
    val repository: TokenRepository
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.accessToken = repository.loadAccessToken()
    }
}
