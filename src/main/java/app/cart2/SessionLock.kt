package app.cart2

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SessionLock {
    /**
     * The Mutex is not reentrant, so a nested runLocked call suspends forever.
     */
    private val mutex = Mutex()

    /**
     * Runs one suspendable operation while holding the session lock.
     *
     * The mutex is always released, even if the action throws.
     */
    suspend fun <T> runLocked(block: suspend () -> T): T =
        mutex.withLock { block() }
}
