/*
 * Delegates to the container's runWithRetry with the stored key, action, delay and block, and
 * returns only the first element of the pair it yields.
 */
package ru.teltaro.android.data.repository_impl

import app.util.container.ServiceContainer

class RetryCallable(
    private val service: ServiceContainer,
    private val key: String,
    private val action: Function1<String, Any>,
    private val delayMillis: Long,
    private val block: suspend (Any?) -> Any?,
) {
    suspend operator fun invoke(): Any =
        service.runWithRetry(key, action, delayMillis, block).first
}
