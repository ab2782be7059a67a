package app.interactor

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.internal.SafeCollector

/**
 * Flow that either forwards collection to a shared flow (mode 0) or runs a block
 * against a [SafeCollector] that is released once the block finishes (mode 1).
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class FlowAdapter<out T : Any> private constructor(
    private val mode: Int,
    private val source: Any
) : Flow<T> {

    constructor(block: suspend FlowCollector<T>.() -> Unit) : this(1, block)

    constructor(sharedFlow: SharedFlow<T>) : this(0, sharedFlow)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        when (mode) {
            // SharedFlow.collect never completes normally; it ends only by cancellation or an
            // exception.
            0 -> (source as SharedFlow<T>).collect(collector)
            else -> {
                // SafeCollector checks that emits happen in the collecting coroutine's context.
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    (source as suspend FlowCollector<T>.() -> Unit).invoke(safeCollector)
                } finally {
                    // Runs in finally, so release also happens when the block throws or is
                    // cancelled.
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }
}
