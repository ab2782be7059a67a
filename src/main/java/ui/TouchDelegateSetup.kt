/*
 * When run, widens target's touch area on root: extraDp is turned into pixels, target's hit
 * rectangle is moved into root's coordinates through each ancestor's offset, grown on all sides,
 * and set as root's touch delegate.
 */
package ui

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import androidx.fragment.app.Fragment

/** Widens [target]'s touch area by [extraDp] on each side, through a touch delegate on [root]. */
class TouchDelegateSetup(
    private val fragment: Fragment,
    private val target: View,
    private val root: View,
    private val extraDp: Int,
) : Runnable {
    override fun run() {
        if (!fragment.isAdded) return
        val extra = (extraDp * target.resources.displayMetrics.density).toInt()
        val area = Rect()
        target.getHitRect(area)
        var parent = target.parent as? View
        while (parent != null && parent !== root) {
            area.offset(parent.left, parent.top)
            parent = parent.parent as? View
        }
        // Negative insets grow the rectangle: 24 px turns 10,10,50,50 into -14,-14,74,74.
        area.inset(-extra, -extra)
        root.touchDelegate = TouchDelegate(area, target)
    }
}
