/*
 * Each time the fragment reaches STARTED, collects its screen config's state flow, or a no-event
 * default when there is none, into an EventCollector given 0.
 */
package app.presentation.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.interactor.FlowOrDefault
import app.interactor.NoEvent

internal suspend fun ErrorHandlingFragment.collectRootStartedState() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        val flowOrDefault = screenConfig.stateFlow() ?: FlowOrDefault(null, NoEvent)
        flowOrDefault.collect(EventCollector(this@collectRootStartedState, 0))
    }
}
