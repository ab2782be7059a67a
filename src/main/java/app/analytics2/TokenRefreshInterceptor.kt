package app.analytics2

import app.di2.RepositoryQueryStep
import app.network.base.SuccessResult
import app.repository.bridge.DatabaseHolder
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import ru.teltaro.android.domen.model.Tokens
import ru.teltaro.android.domen.request.RefreshTokenData

/**
 * Signs every API request with the stored access token. When the server answers 401 to a signed request,
 * the tokens are refreshed once and the request is sent again with the new access token; when the refresh
 * is refused, the stored tokens are cleared and afterClear runs (the user is signed out).
 */
class TokenRefreshInterceptor(
    private val holder: DatabaseHolder,
    private val afterClear: RepositoryQueryStep
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = runBlocking { holder.getAccessToken()?.token }
        val response = chain.proceed(chain.request().signed(token))
        if (response.code != 401 || token == null) return response
        val fresh = runBlocking { refresh(token) } ?: return response
        response.close()
        return chain.proceed(chain.request().signed(fresh))
    }

    /** The new access token, or null when the refresh was refused and the tokens were cleared. */
    private suspend fun refresh(expired: String): String? {
        val result = holder.refreshToken(RefreshTokenData(holder.getRefreshToken()))
        val tokens = (result as? SuccessResult<*>)?.data as? Tokens
        if (tokens != null && tokens.access.isNotEmpty()) return tokens.access
        // Another request may have refreshed meanwhile: then its token is used, and nothing is cleared.
        if (!holder.refreshTokensLocked(expired, false, {}, { afterClear.invoke() })) {
            return holder.getAccessToken()?.token?.takeIf { it != expired }
        }
        return null
    }

    private fun Request.signed(token: String?): Request =
        if (token == null) this else newBuilder().header("Authorization", "Bearer $token").build()
}
