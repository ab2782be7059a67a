/*
 * Each time the fragment is resumed, collects the host activity's screen events into an
 * EventCollector given 1, so the host must be a RootActivity.
 */
package app.presentation.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ru.teltaro.android.presentation.root.RootActivity

internal suspend fun ErrorHandlingFragment.collectResumedActivityEvents() {
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        (requireActivity() as RootActivity).screenEvent.collect(EventCollector(this@collectResumedActivityEvents, 1))
    }
}
