/*
 * Collects the view model's suggestionsFlow with an OffersMapEffectHandler in mode 0 while the
 * dialog's view is at least STARTED, restarting collection each time.
 */
package app.offers2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog

class SuggestionsLifecycleLauncher(private val dialog: OffersMapDialog) {

    suspend fun run() {
        dialog.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            dialog.viewModel.suggestionsFlow.collect(OffersMapEffectHandler(dialog, 0))
        }
    }
}
