/*
 * Applies window insets to a target view in one of two ways chosen by mode. Mode 0 sets the view's
 * height to the navigation bar inset. Any other mode sets its bottom padding from the keyboard
 * inset.
 */
package app.offers2

import app.ui2.ViewUtils

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
class WindowInsetsApplier(
    private val view: View,
    private val mode: Int,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        when (mode) {
            0 -> {
                val bottomSystemBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

                val layoutParams = view.layoutParams
                // The cast assumes the view's parent is a FrameLayout, and other layout params
                // throw ClassCastException.
                layoutParams.let { (it as FrameLayout.LayoutParams).height = bottomSystemBar }
                // Reassigning the params is what makes the view lay out again with the new height.
                view.layoutParams = layoutParams
            }

            else -> {
                // Keyboard height above the navigation bar, reduced by 48dp and never negative
                val bottomIme = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                val bottomSystemBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

                // For example, if 48dp is 144px, IME 900 and nav bar 120 give 780 - 144 = 636
                // padding. A hidden keyboard with IME 0 clamps to 0.
                val height = bottomIme - bottomSystemBar
                val calculatedHeight = height - ViewUtils.dpToPx(48)
                val finalHeight = if (calculatedHeight >= 0) calculatedHeight else 0
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, finalHeight)
            }
        }
        // The same insets are passed on unchanged, so other listeners still receive them.
        return insets
    }
}
