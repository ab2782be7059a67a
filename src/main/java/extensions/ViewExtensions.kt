package extensions

import android.view.View
import app.util.container.ImageLoader

/** A click listener that ignores a second tap within 500 ms. */
fun View.setSafeOnClickListener(onClick: (View) -> Unit) {
    ImageLoader.setOnClick(this, onClick)
}
