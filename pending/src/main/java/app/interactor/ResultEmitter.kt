/*
 * Transforms each value before forwarding it to `delegate`, with `kind` choosing the step. Kind 0
 * drops nulls, kind 1 unwraps a DataStore `State`, kind 2 extracts the search query, and any other
 * kind turns each string into `Unit`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.interactor

import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import app.placesearch.SearchUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes values on to [delegate] after the transformation selected by [kind].
 */
class ResultEmitter(
    val delegate: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> if (value != null) {
                delegate.emit(value)
            }
            1 -> {
                // Error states rethrow their stored exception and stop the collector, `Data`
                // forwards its value, and `UnInitialized` throws `IllegalStateException`.
                val data = when (val currentState = value as State<*>) {
                    is ReadException<*> -> throw currentState.readException
                    is Final<*> -> throw currentState.finalException
                    is Data<*> -> currentState.value
                    is UnInitialized -> throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: " +
                            "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                }
                delegate.emit(data)
            }
            2 -> delegate.emit((value as SearchUiState).query)
            else -> {
                // A non-String value fails here with `ClassCastException`, so only strings produce
                // the `Unit` signal.
                value as String
                delegate.emit(Unit)
            }
        }
    }
}
