/*
 * Suspending callback that fetches a session without holding the mutex, then applies it only if it
 * is still current. The session version is read under the mutex before the request and compared
 * again under the mutex afterwards.
 */
package ru.teltaro.android.data.repository_impl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class SessionUpdateContinuation(
    val repository: TokenRepository
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val version = repository.mutex.withLock { repository.sessionVersion }
        // The mutex is not held during the request, so other token updates can run meanwhile.
        val session = repository.requestSession()
        val shouldSync = repository.mutex.withLock {
            // The fetched session is applied only if no tokens were stored in the meantime
            if (repository.sessionVersion == version && !repository.isLoggedOut) {
                repository.onAccessTokenChanged(session.accessToken)
                repository.isAuthorized.value = true
                session.shouldSync
            } else {
                false
            }
        }
        // Sync runs after the mutex is released and receives the version read before the request.
        if (shouldSync) {
            repository.syncSession(version)
        }
    }
}
