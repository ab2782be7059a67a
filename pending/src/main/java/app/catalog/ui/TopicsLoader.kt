/*
 * Stores each topics emission's data in state.topics, after handleErrorSafe and argOf.
 */
package app.catalog.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun ProductListViewModel.loadTopics() = viewModelScope.launch {
    topics.flow.collect {
        state.update { state ->
            state.copy(topics = argOf(handleErrorSafe(it.data)))
        }

    }
}
