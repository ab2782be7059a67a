/*
 * While the fragment's view is at least STARTED, this collects the host RootActivity's
 * networkReconnectGenerationFlow into a NetworkReconnectGenerationFlowCollector built from 2 and
 * this fragment. repeatOnLifecycle cancels the collection on stop and starts it again on the next
 * start. The cast throws if the host activity is not a RootActivity.
 */
package app.renvovia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.listeners.NetworkReconnectGenerationFlowCollector
import ru.teltaro.android.presentation.root.RootActivity
import ru.teltaro.android.presentation.screen.category.base.BaseCategoryFragment

internal suspend fun BaseCategoryFragment.collectLifecycle() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        (requireActivity() as RootActivity).networkReconnectGenerationFlow
            .collect(NetworkReconnectGenerationFlowCollector(2, this@collectLifecycle))
    }
}
