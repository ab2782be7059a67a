package extensions

import android.view.View
import ui.applyToolbarInsets

/** Keeps the screen's toolbar clear of the status bar (the insets land on the toolbar's top). */
fun View.doOnApplyWindowInsetsWithMargin(toolbar: View) = applyToolbarInsets(toolbar)
