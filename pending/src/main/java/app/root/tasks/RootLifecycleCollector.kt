/*
 * Forwards the activity's app state events to a MailingActionHandler, but only while the activity
 * is at least started.
 */
package app.root.tasks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.listeners.MailingActionHandler
import ru.teltaro.android.presentation.root.RootActivity

/**
 * Collects data in a repeat-on-lifecycle block.
 */
internal class RootLifecycleCollector(
    private val activity: RootActivity,
) {

    suspend fun run() {
        // repeatOnLifecycle cancels the block below STARTED, reruns it on each return, and returns
        // only once the lifecycle is destroyed.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED)
            {
                activity.appStateHolder.value.events.collect(
                MailingActionHandler(20, activity),
            )
        }

    }
}
