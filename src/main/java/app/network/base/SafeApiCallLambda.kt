/*
 * Runs one Retrofit call and turns every outcome except cancellation into a result object instead
 * of letting exceptions escape. execute checks the raw response code first. A 403 carrying the
 * Qrator forbidden header emits a QratorChallengeEvent, redirects become a PendingResult with the
 * Location value, and other failures become an ErrorResult with a reason. A 2xx body is mapped,
 * passed to onDone and wrapped in SuccessResult. Thrown exceptions, including those from
 * bodyMapper and onDone, become an ErrorResult typed by their class.
 */
package app.network.base


import app.events.EventBus
import app.events.QratorChallengeEvent
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import retrofit2.HttpException
import retrofit2.Response

/**
 * onDone -- вызывается с преобразованными данными, если запрос выполнен успешно
 */
class SafeApiCallLambda<T, R>(
    val block: suspend () -> Response<T>,
    val bodyMapper: (T?) -> R,
    val onDone: (suspend (R) -> Unit)?
) {

    suspend fun execute(): Any {
        return try {
            val openingProvider = block()
            val response = openingProvider.raw()
            val code = response.code
            // Checked before isSuccessful so the challenge case takes priority; a 403 without that
            // exact header value falls through to the UNAUTHORIZED error below.
            if (code == 403 && response.headers["X-Qrator-QAuth-Response"] == "forbidden") {
                EventBus.events.emit(QratorChallengeEvent())
                ErrorResult(
                    error = null,
                    errorCode = 403
                )
            } else {
                if (!response.isSuccessful) {
                    // Codes 300 to 303, 307 and 308 reach the PendingResult below; every other
                    // non-2xx code, such as 304 or 500, returns an ErrorResult here.
                    if (code != 307 && code != 308) {
                        when (code) {
                            300, 301, 302, 303 -> {}
                            else -> {
                                // Only 401 and 403 map to UNAUTHORIZED; the error body is read as
                                // a string and handed to StringUtils.extractErrorMessage.
                                return ErrorResult(
                                    error = StringUtils.extractErrorMessage(openingProvider.errorBody()?.string()),
                                    reason = if (code != 401 && code != 403) ErrorReason.GENERAL else ErrorReason.UNAUTHORIZED,
                                    errorCode = code
                                )
                            }
                        }
                    }
                    // redirect: hand over the target address
                    val location = response.headers["Location"] ?: ""
                    // A redirect with no Location header yields an empty string.
                    PendingResult(location)
                } else {
                    val mapped = bodyMapper(openingProvider.body())
                    // onDone runs before the SuccessResult is built, so an exception thrown there
                    // turns the call into an ErrorResult.
                    onDone?.invoke(mapped)
                    // The URL is taken from the request attached to the raw response.
                    SuccessResult(mapped, response.request.url.toString())
                }
            }
        } catch (ce: CancellationException) {
            // Rethrown so that coroutine cancellation, which uses this exception type on the JVM,
            // is not reported as an error.
            throw ce
        } catch (e: Exception) {
            val errorMessage = StringUtils.messageOf(e) ?: "Техническая ошибка. Попробуйте еще раз"
            ErrorResult(
                error = errorMessage,
                errorCode = (e as? HttpException)?.code(),
                type = when {
                    // Order matters: MalformedJsonException is an IOException and
                    // SocketTimeoutException is an InterruptedIOException, so the narrower checks
                    // must come before the broader ones.
                    e is HttpException -> ErrorType.HTTP
                    e is MalformedJsonException || e is JsonParseException -> ErrorType.PARSE
                    e is SocketTimeoutException -> ErrorType.TIMEOUT
                    // Other interruptions count as TIMEOUT only when the message contains timeout
                    // in any letter case; for example, a message of Timeout gives TIMEOUT, while a
                    // null message gives NETWORK.
                    e is InterruptedIOException -> if ((e.message ?: "").contains("timeout", true)) ErrorType.TIMEOUT else ErrorType.NETWORK
                    e is IOException -> ErrorType.NETWORK
                    else -> ErrorType.UNKNOWN
                }
            )
        }
    }
}
