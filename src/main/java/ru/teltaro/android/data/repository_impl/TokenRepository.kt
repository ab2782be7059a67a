/*
 * Keeps the access and refresh tokens in shared preferences, mirrors them in memory and exposes
 * whether an access token exists as a state flow. One mutex guards every change to the cached
 * tokens. Each change bumps tokenGeneration, so work begun earlier, such as startup recovery or a
 * refresh in flight, can see it was overtaken and drop its result. At construction a coroutine
 * reads the stored access token with short retries, then falls back to longer delayed retries if
 * storage could not be read. Login, phone confirmation and refresh go through executeSafely, and
 * successful tokens are written by saveTokens or by the refresh callback.
 */
package ru.teltaro.android.data.repository_impl

import app.analytics.AnalyticsTracker
import androidx.datastore.preferences.core.stringPreferencesKey
import app.api.AuthApi
import app.network.base.BaseKoinComponent
import app.network.base.ErrorResult
import app.repository.bridge.DatabaseHolder
import kotlinx.coroutines.launch
import ru.teltaro.android.data.remote.dto.toLogin
import ru.teltaro.android.data.remote.dto.TokensDtoKt
import common.ErrorCollector
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.teltaro.android.domen.model.Tokens
import ru.teltaro.android.domen.request.ConfirmPhoneData
import ru.teltaro.android.domen.request.LoginData
import ru.teltaro.android.domen.request.RefreshTokenData
import app.cart2.LocalCartStore
import java.util.concurrent.CancellationException

class TokenRepository(
    private val api: AuthApi,
    private val analytics: AnalyticsTracker,
    val storage: LocalCartStore
) : BaseKoinComponent(), DatabaseHolder {

    /**
     * Guards tokenGeneration, tokenRevision, both token caches and refreshTokenCleared; every
     * write to them in this class happens while holding it.
     */
    private val mutex = Mutex()
    @Volatile
    private var accessTokenCache: String? = null

    /**
     * Readable outside the lock. It is incremented with tokenGeneration on every save, refresh,
     * clear and late recovery, but not on the first startup restore.
     */
    @Volatile
    var tokenRevision = 0L
        private set

    /**
     * Starts false because accessTokenCache is still null when this initializer runs;
     * updateAccessTokenState keeps it in step afterwards.
     */
    private val _hasAccessToken = MutableStateFlow(!accessTokenCache.isNullOrEmpty())
    val hasAccessToken = _hasAccessToken.asStateFlow()
    val hasAccessTokenFlow get() = hasAccessToken

    /** The access token in use; null while signed out. */
    val token: String?
        get() = accessTokenCache

    /**
     * Becomes true on the first saveTokens and is never reset here.
     */
    private val _tokensSaved = MutableStateFlow(false)
    val tokensSaved = _tokensSaved.asStateFlow()

    /**
     * Compared before and after suspending work; a mismatch means a save, refresh or clear
     * happened in between.
     */
    private var tokenGeneration = 0L
    private var refreshTokenCache: String? = null
    /**
     * While set, getRefreshToken and refreshToken treat the refresh token as absent even if
     * preferences still hold a value; a save or a successful refresh resets it.
     */
    private var refreshTokenCleared = false

    companion object {
        /**
         * recoverToken makes at most three reads, waiting 200 ms and then 800 ms between them.
         */
        private val earlyRetryDelaysMs = listOf(200L, 800L)
        /**
         * Waits of 5 s, 30 s, 2 min and 5 min that recoverLateToken sleeps before each later read
         * attempt.
         */
        private val lateTokenRecoveryDelaysMs = listOf(
            5_000L,
            30_000L,
            2 * 60_000L,
            5 * 60_000L
        )
    }

    private val retryDelays = lateTokenRecoveryDelaysMs

    var pushToken = ""

    init {
        // Restore the stored access token; if storage could not be read, keep retrying later.
        launch {
            // Snapshots the generation so that a login or clear finishing while storage is read is
            // not overwritten by the older stored token.
            val startGeneration = mutex.withLock { tokenGeneration }
            val read = recoverToken()
            val generation = mutex.withLock {
                if (tokenGeneration == startGeneration && accessTokenCache == null && read.token != null) {
                    updateAccessTokenState(read.token)
                }
                tokenGeneration
            }
            // Late recovery gets the generation read after this block, so it also yields to any
            // change made from now on.
            if (read.failed) recoverLateToken(generation)
        }
        // pushToken stays empty until this read completes.
        launch { pushToken = getPushToken() }
    }

    suspend fun getPushToken(): String =
        readPreference(stringPreferencesKey("DATA_STORE_PUSH_TOKEN")).orEmpty()

    override suspend fun login(data: LoginData): Any {
        val referrerId = readPreference(stringPreferencesKey("DATA_STORE_REFERRER_ID")).orEmpty()
        // The stored referrer id, or an empty string, replaces the one in the request.
        return executeSafely({ api.login(data.copy(referrerId = referrerId)) }, { it?.data.toLogin() }, null)
    }

    /** Confirms the phone with the code the server sent: on success the tokens are stored. */
    suspend fun confirmPhone(data: ConfirmPhoneData): Any =
        executeSafely({ api.confirmPhone(data) }, { TokensDtoKt.toTokens(it?.data) }, PhoneConfirmContinuation(this, data))

    suspend fun recoverToken(): StartupTokenRead {
        // getAccessToken returns null only when reading throws, so a read that succeeds ends the
        // loop even when it finds no token.
        for (delayMs in earlyRetryDelaysMs) {
            getAccessToken()?.let { return it }
            delay(delayMs)
        }
        // After three failed reads the result is marked failed, which makes init schedule late
        // recovery.
        return getAccessToken() ?: StartupTokenRead(null, true)
    }

    suspend fun recoverLateToken(generation: Long) {
        // return@forEach moves on to the next delay when a read throws; the plain return below
        // stops after the first read that succeeds, whether or not its token was applied.
        retryDelays.forEach { delayMs ->
            delay(delayMs)
            val read = getAccessToken() ?: return@forEach
            mutex.withLock {
                // The token is applied only if nothing changed since startup, no clear happened,
                // no token is cached yet and the read found one.
                if (
                    tokenGeneration == generation &&
                    !refreshTokenCleared &&
                    accessTokenCache == null &&
                    read.token != null
                ) {
                    tokenGeneration++
                    tokenRevision++
                    updateAccessTokenState(read.token)
                }
            }
            return
        }
    }

    override suspend fun getRefreshToken(): String? = mutex.withLock {
        // The cleared flag wins over both the cache and preferences.
        if (refreshTokenCleared) return@withLock null
        refreshTokenCache?.let { return@withLock it }
        // An empty stored string counts as no token.
        return@withLock storage.prefs.getString("REFRESH_TOKEN", null).orEmpty().ifEmpty { null }
    }

    override suspend fun refreshTokensLocked(
        expectedAccessToken: String?,
        clearOnFailure: Boolean,
        beforeClear: () -> Unit,
        refresh: suspend () -> Unit
    ): Boolean {
        // The mutex is locked by hand, and the finally block releases it on every exit, including
        // the early return and a rethrown cleanup error.
        mutex.lock()
        try {
            // With clearOnFailure false, the clear goes ahead only if the cached access token
            // still equals expectedAccessToken; otherwise it returns false and leaves the state
            // alone.
            if (!clearOnFailure && accessTokenCache != expectedAccessToken) {
                return false
            }
            // Runs under the lock before any state changes; if it throws, nothing is cleared.
            beforeClear()
            tokenGeneration++
            tokenRevision++
            updateAccessTokenState(null)
            refreshTokenCache = null
            refreshTokenCleared = true
            // Every cleanup step runs; the first failure is rethrown afterwards.
            val errors = ErrorCollector(2)
            errors.attempt { storage.prefs.edit().remove("ACCESS_TOKEN").apply() }
            errors.attempt { storage.prefs.edit().remove("REFRESH_TOKEN").apply() }
            // Runs while the mutex is still held; kotlinx Mutex is not reentrant, so refresh must
            // not call a method here that takes this lock.
            errors.attempt { refresh() }
            errors.firstError?.let { throw it }
            return true
        } finally {
            mutex.unlock()
        }
    }

    override suspend fun refreshToken(data: RefreshTokenData): Any {
        // Reads the generation and the current refresh token under one lock so that both describe
        // the same moment.
        val refreshSnapshot = mutex.withLock {
            RefreshState(
                tokenGeneration,
                if (refreshTokenCleared) {
                    null
                } else {
                    refreshTokenCache ?: storage.prefs.getString("REFRESH_TOKEN", null).orEmpty().ifEmpty { null }
                }
            )
        }
        // After a clear the snapshot token is null, so any refresh request is refused here.
        if (data.refresh.isNullOrBlank() || data.refresh != refreshSnapshot.token) {
            return ErrorResult("Credentials changed before refresh")
        }
        var changed = false
        val result = executeSafely(
            { api.refreshToken(data) },
            { TokensDtoKt.toTokens(it?.data) },
            { tokens ->
                mutex.withLock {
                    // A save or clear during the network call moved the generation on, so the new
                    // tokens are dropped.
                    if (tokenGeneration != refreshSnapshot.generation) {
                        changed = true
                    } else {
                        tokenGeneration++
                        tokenRevision++
                        storage.prefs.edit().putString("ACCESS_TOKEN", tokens.access).apply()
                        storage.prefs.edit().putString("REFRESH_TOKEN", tokens.refresh).apply()
                        updateAccessTokenState(tokens.access)
                        refreshTokenCache = tokens.refresh
                        refreshTokenCleared = false
                    }
                }
            }
        )
        // Replaces even a successful result, so callers do not treat discarded tokens as applied.
        if (changed) return ErrorResult("Credentials changed during refresh")
        return result
    }

    override suspend fun getAccessToken(): StartupTokenRead? {
        return try {
            // A missing or empty stored value gives a read with a null token; only an exception
            // makes this return null.
            StartupTokenRead(storage.prefs.getString("ACCESS_TOKEN", null).orEmpty().ifEmpty { null }, false)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun saveCredentials(accessToken: String?, refreshToken: String?) {
        // Both tokens must be non-blank, or the call does nothing.
        if (accessToken.isNullOrBlank() || refreshToken.isNullOrBlank()) return
        // Returns before the save finishes, because the write runs in a launched coroutine.
        launch {
            saveTokens(Tokens(access = accessToken, refresh = refreshToken))
        }
    }

    override suspend fun saveTokens(tokens: Tokens) {
        // The event fires before the lock is taken, once per save.
        AnalyticsTracker.trackPlainEvent(analytics, "completed_authorization_registration")
        mutex.withLock {
            tokenGeneration++
            tokenRevision++
            storage.prefs.edit().putString("ACCESS_TOKEN", tokens.access).apply()
            storage.prefs.edit().putString("REFRESH_TOKEN", tokens.refresh).apply()
            updateAccessTokenState(tokens.access)
            refreshTokenCache = tokens.refresh
            refreshTokenCleared = false
            _tokensSaved.value = true
        }
    }

    /**
     * Every caller in this class holds the mutex; setting the cache and the flow together keeps
     * them in agreement.
     */
    private fun updateAccessTokenState(token: String?) {
        accessTokenCache = token
        _hasAccessToken.value = !token.isNullOrEmpty()
    }

}
