/*
 * Grows a view's bottom padding and height by the navigation bar inset. As a Runnable, it can be
 * posted to run later.
 */
package app.offers2

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class WindowInsetsPaddingRunnable(
    private val view: View,
    private val bottomPadding: Int,
    private val height: Int,
) : Runnable {
    override fun run() {
        // Bottom navigation bar inset, or 0 when the view is not attached yet
        val d =
            ViewCompat.getRootWindowInsets(view)?.let { insetsCompat ->
                val insets = insetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars())
                insets?.bottom
            } ?: 0
        // For example, bottomPadding 16 and inset 48 give padding 64, and height 200 then becomes
        // 248.
        val i = bottomPadding + d
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, i)
        // Without layout params, this throws instead of skipping the height change.
        val layoutParams = view.layoutParams
            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        // Repeated runs don't add up, because both values come from the constructor arguments and
        // not from the view's current size.
        layoutParams.height = d + height
        view.layoutParams = layoutParams
    }
}
