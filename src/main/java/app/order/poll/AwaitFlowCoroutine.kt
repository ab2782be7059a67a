/*
 * Suspends until the deferred completes, returning its value or rethrowing its failure.
 */
package app.order.poll

import kotlinx.coroutines.Deferred

internal suspend fun Deferred<Any>.awaitFlow(): Any = await()
