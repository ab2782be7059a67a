/*
 * While the cabinet fragment's view is at least STARTED, each reconnect generation from
 * RootActivity reaches the view model as OnNetworkReconnected, and collection stops when the view
 * drops below STARTED.
 */
package app.profile3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ru.teltaro.android.presentation.root.RootActivity
import ru.teltaro.android.presentation.screen.cabinet.CabinetFragment

suspend fun runCabinetLifecycle(fragment: CabinetFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        (fragment.requireActivity() as RootActivity).reconnectGeneration.collect { fragment.viewModel.onEvent(OnNetworkReconnected(it)) }
    }
}
