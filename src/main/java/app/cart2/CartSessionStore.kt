/*
 * Keeps a cart session ID cached in memory over a persisted copy, loading, creating or clearing it
 * on request. A Mutex serializes those steps, and a volatile field allows lock-free reads once
 * cached.
 */
package app.cart2

import androidx.datastore.preferences.core.stringPreferencesKey
import app.content.update.newIdGenerator
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CartSessionStore(
    private val dataStore: DataStore,
) {
    @Volatile
    private var sessionId: String? = null
    // Once cleared, the stored ID is not read back until a new one is written.
    private var sessionCleared = false
    private val idGenerator = newIdGenerator()
    private val mutex = Mutex()

    suspend fun getSessionId(): String? {
        // Lock-free fast path; the volatile field exposes an ID cached under the lock.
        sessionId?.let { return it }
        return mutex.withLock {
            // Re-checked under the lock, since another caller may have cached one meanwhile.
            sessionId?.let { return it }
            if (sessionCleared) return null

            // A blank stored value counts as no session.
            val storedId = dataStore.read(stringPreferencesKey("DATA_STORE_CART_SESS_ID"))?.takeUnless { it.isBlank() } ?: return null
            sessionId = storedId
            storedId
        }
    }

    suspend fun getOrCreateSessionId(): String {
        sessionId?.let { return it }
        return mutex.withLock {
            sessionId?.let { return it }

            val storedId = if (sessionCleared) null else dataStore.read(stringPreferencesKey("DATA_STORE_CART_SESS_ID"))?.takeUnless { it.isBlank() }
            if (storedId != null) {
                sessionId = storedId
                return storedId
            }

            // Persisted before caching: if the write throws, nothing is cached and the cleared
            // flag stays set.
            val newId = idGenerator.invoke()
            dataStore.write(stringPreferencesKey("DATA_STORE_CART_SESS_ID"), newId)
            sessionId = newId
            sessionCleared = false
            newId
        }
    }

    suspend fun clearSessionId() {
        mutex.withLock {
            sessionId = null
            sessionCleared = true
            dataStore.remove(stringPreferencesKey("DATA_STORE_CART_SESS_ID"))
        }
    }
}
