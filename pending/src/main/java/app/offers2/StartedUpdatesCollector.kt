/*
 * Runs the camera-update collector only while the dialog's view is STARTED, cancelling it on stop
 * and restarting it on each new start.
 */
package app.offers2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog

suspend fun OffersMapDialog.startedUpdatesCollector() {
    this.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        offersMapUpdatesCollector()
    }
}
