/*
 * Suspending callback that cancels the repository's load job and resets its basket state while
 * holding both its mutex and its lock. It then clears the local cache, marks the basket inactive
 * and reloads if the repository is observing. The finally blocks make the inactive flag and the
 * reload run even when clearing the cache or taking the mutex throws.
 */
package ru.teltaro.android.data.repository_impl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class JobCancelContinuation(
    val repository: BasketRepositoryImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.loadJob?.cancel(null)
        repository.loadJob = null
        try {
            repository.mutex.withLock {
                // Resetting every field inside one synchronized block lets readers that also lock
                // on it see the whole reset at once, with generation moved forward by one.
                synchronized(repository.lock) {
                    repository.generation += 1L
                    repository.basket = null
                    repository.summary = null
                    repository.error = null
                    repository.isLoaded = false
                    repository.items.value = emptyList()
                }
                try {
                    repository.localCache.clear()
                } finally {
                    repository.basketState.isActive = false
                }
            }
        } finally {
            if (repository.isObserving) {
                repository.reload(false)
            }
        }
    }
}
