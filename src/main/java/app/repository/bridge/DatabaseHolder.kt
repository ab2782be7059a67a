package app.repository.bridge

import ru.teltaro.android.data.repository_impl.StartupTokenRead
import ru.teltaro.android.domen.model.Tokens
import ru.teltaro.android.domen.request.LoginData
import ru.teltaro.android.domen.request.RefreshTokenData

/**
 * The signed-in user's credentials, as the container binds them (TokenRepository): sign-in, the stored
 * tokens, their refresh and clearing.
 */
interface DatabaseHolder {
    suspend fun login(data: LoginData): Any

    suspend fun getAccessToken(): StartupTokenRead?

    suspend fun getRefreshToken(): String?

    suspend fun refreshTokensLocked(
        expectedAccessToken: String?,
        clearOnFailure: Boolean,
        beforeClear: () -> Unit,
        refresh: suspend () -> Unit
    ): Boolean

    suspend fun refreshToken(data: RefreshTokenData): Any

    fun saveCredentials(accessToken: String?, refreshToken: String?)

    suspend fun saveTokens(tokens: Tokens)
}
