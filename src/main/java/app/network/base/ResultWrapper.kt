package app.network.base

/**
 * The outcome of an API call as the repositories hand it on: SuccessResult with the mapped body (message is
 * the request's URL or a note), ErrorResult with the server's or the exception's message, or PendingResult
 * for a redirect (message is its target).
 */
sealed class ResultWrapper<out T>(val data: T?, val message: String?) {
    val value: T?
        get() = data
}

class SuccessResult<out T>(data: T?, message: String? = "") : ResultWrapper<T>(data, message)

class ErrorResult(
    val error: String? = null,
    val reason: ErrorReason = ErrorReason.GENERAL,
    val errorCode: Int? = null,
    val type: ErrorType = ErrorType.HTTP
) : ResultWrapper<Nothing>(null, error)

class PendingResult(message: String? = "") : ResultWrapper<Nothing>(null, message)

enum class ErrorReason { GENERAL, UNAUTHORIZED, STALE_REQUEST }

enum class ErrorType { HTTP, PARSE, TIMEOUT, NETWORK, UNKNOWN }

/** Runs the call as BaseKoinComponent.executeSafely does, in the caller's context. */
@Suppress("UNCHECKED_CAST")
suspend fun <T, R> safeApiCall(block: suspend () -> retrofit2.Response<T>, bodyMapper: (T?) -> R, onDone: (suspend (R) -> Unit)?): ResultWrapper<R> =
    SafeApiCallLambda(block, bodyMapper, onDone).execute() as ResultWrapper<R>
