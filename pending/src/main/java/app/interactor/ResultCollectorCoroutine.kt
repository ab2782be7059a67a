/*
 * Handles channel results one at a time. A successful result overwrites the holder. On a failure,
 * a non-null cause is rethrown; otherwise any held value is emitted once, with Unset mapped to
 * null.
 */
package app.interactor

import app.internal.Sentinels
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.flow.FlowCollector

// Stores received values; once the channel fails, rethrows its cause or emits the pending value
private class ResultCollectorCoroutine(
    private val resultHolder: Ref.ObjectRef<Any?>,
    private val repository: FlowCollector<Any?>,
) {
    suspend fun collectResult(result: ChannelResult<Any?>) {
        val isFailure = result.isFailure
        if (!isFailure) resultHolder.element = result.getOrNull()
        if (isFailure) {
            result.exceptionOrNull()?.let { throw it }
            resultHolder.element?.let {
                val e = if (it === Sentinels.Unset) null else it
                repository.emit(e)
            }
            // After a failure with no cause, the holder is set to Empty.
            resultHolder.element = Sentinels.Empty
        }
    }
}
