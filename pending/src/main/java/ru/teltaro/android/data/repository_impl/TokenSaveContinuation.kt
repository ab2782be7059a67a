/*
 * Suspending callback that stores a pair of tokens only if the session version still matches the
 * snapshot. If it does not match, it sets the shared outdated flag instead of storing anything.
 */
package ru.teltaro.android.data.repository_impl

import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.sync.withLock
import ru.teltaro.android.domen.model.Tokens

class TokenSaveContinuation(
    val repository: TokenRepository,
    val snapshot: SessionSnapshot,
    val outdated: BooleanRef
) : suspend (Tokens?) -> Unit {

    override suspend fun invoke(tokens: Tokens?) {
        // A null token pair leaves both storage and the outdated flag untouched.
        if (tokens == null) {
            return
        }
        repository.mutex.withLock {
            val version = repository.sessionVersion
            // Tokens are stored only if the session was not changed since the snapshot
            if (version != snapshot.version) {
                outdated.element = true
            } else {
                // Incrementing the version, for example from 5 to 6, makes any other snapshot
                // taken at 5 fail this same check later.
                repository.sessionVersion = version + 1L
                val access = tokens.access
                val preferences = repository.tokenStorage.preferences
                // Each token is written with its own editor and apply(), which updates preferences
                // in memory at once and writes to disk asynchronously.
                val editor = preferences.value.edit()
                editor.putString("ACCESS_TOKEN", access)
                editor.apply()
                val refresh = tokens.refresh
                val editor2 = preferences.value.edit()
                editor2.putString("REFRESH_TOKEN", refresh)
                editor2.apply()
                // In-memory state is updated after storage, and the logged-out flag is cleared.
                repository.onAccessTokenChanged(tokens.access)
                repository.refreshToken = tokens.refresh
                repository.isLoggedOut = false
                repository.isAuthorized.value = true
            }
        }
    }
}
