/*
 * Collects the view model's loadingFlow with an OffersMapEffectHandler in mode 3 while the
 * dialog's view is at least STARTED, restarting collection each time.
 */
package app.offers2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog

class LoadingLifecycleLauncher(private val dialog: OffersMapDialog) {

    suspend fun run() {
        dialog.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            dialog.viewModel.loadingFlow.collect(OffersMapEffectHandler(dialog, 3))
        }
    }
}
