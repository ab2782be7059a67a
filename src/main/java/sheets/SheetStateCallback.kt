/*
 * Pins a bottom sheet open: whenever it settles collapsed, hidden or half-expanded, its behavior
 * is set back to expanded; slides are ignored.
 */
package sheets

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Keeps a fixed sheet expanded whatever state it is dragged to. */
class SheetStateCallback(private val kind: Int, private val behavior: BottomSheetBehavior<*>) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Dragging, settling and expanded pass untouched, so the expanded state set below doesn't
        // trigger this again.
        if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN ||
            newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
}
