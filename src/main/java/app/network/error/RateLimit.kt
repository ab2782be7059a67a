package app.network.error

import app.network.base.ErrorResult
import app.network.base.ResultWrapper

/** The server's own text when it refuses for too many requests (HTTP 429), else [fallback]. */
fun ResultWrapper<*>.rateLimitMessage(fallback: String): String =
    (this as? ErrorResult)?.takeIf { it.errorCode == 429 }?.error?.takeIf { it.isNotEmpty() } ?: fallback
