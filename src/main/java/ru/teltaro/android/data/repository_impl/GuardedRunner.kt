/*
 * Runs a check under a mutex and, the first time it passes, calls the fetcher so later callers can
 * skip the lock.
 */
package ru.teltaro.android.data.repository_impl

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class GuardedRunner(
    private val fetcher: suspend () -> Boolean,
) {
    /**
     * Volatile so the unlocked read sees a value that another thread wrote inside the lock.
     */
    @Volatile
    private var refreshing = false
    private val mutex = Mutex()

    suspend fun runExclusively(check: suspend () -> Boolean): Boolean {
        // Once refreshing is set, the check runs without taking the lock.
        if (refreshing) {
            return check()
        }
        return mutex.withLock {
            if (!check()) {
                return@withLock false
            }
            // Re-read under the lock so only one caller runs the fetcher; a false fetch leaves the
            // flag unset.
            if (!refreshing) {
                refreshing = fetcher()
            }
            // True only if the fetch succeeded and the check still passes.
            refreshing && check()
        }
    }
}
