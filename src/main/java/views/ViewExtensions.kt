package views

import android.view.View
import app.util.container.ImageLoader

/** A click listener that ignores a second tap within 500 ms. */
fun View.setOnSafeClickListener(onClick: (View) -> Unit) {
    ImageLoader.setOnClick(this, onClick)
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.showSoftInput() {
    ImageLoader.showKeyboard(this)
}

fun View.hideSoftInput() {
    ImageLoader.hideKeyboard(this)
}
