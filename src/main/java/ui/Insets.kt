package ui

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding

/** Keeps toolbar clear of the status bar. */
fun View.applyToolbarInsets(toolbar: View) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        toolbar.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
        insets
    }
}

/** Keeps this view's end clear of the bottom bar drawn over it. */
fun View.applyBottomInsets(bottomBar: View?) {
    bottomBar?.post { updatePadding(bottom = bottomBar.height) }
}

fun View.show() {
    isVisible = true
}
