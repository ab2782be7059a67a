package actions

import ru.teltaro.android.databinding.ViewOffersSearchOverlayBinding

/** Clears the search overlay's field (its watcher clears the query). */
class OverlayClearAction(private val kind: Int, private val overlay: ViewOffersSearchOverlayBinding) : () -> Unit {
    override fun invoke() {
        overlay.searchOverlayInput.setText("")
    }
}
