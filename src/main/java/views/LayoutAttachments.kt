package views

import android.view.View
import android.view.ViewGroup
import app.util.container.ImageLoader
import ru.teltaro.android.R

/** Keeps this content below [toolbar]: its top padding follows the toolbar's height. */
fun View.attachToolbar(toolbar: View) {
    ImageLoader.attachToolbar(this, toolbar)
}

/**
 * Keeps this scrolling content clear of the root layout's bottom navigation: its bottom padding
 * follows the bar's height, so the last rows can be scrolled above it.
 */
fun ViewGroup.attachToRootLayout(rootLayout: ViewGroup) {
    val bottomBar = rootLayout.findViewById<View>(R.id.bottomNavigationView) ?: return
    clipToPadding = false
    bottomBar.addOnLayoutChangeListener { _, _, top, _, bottom, _, _, _, _ ->
        setPadding(paddingLeft, paddingTop, paddingRight, bottom - top)
    }
}
