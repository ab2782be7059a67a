package views

import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import app.util.container.ImageLoader

/** The image at [url] (or [placeholder]), cropped to the view when [centerCrop]. */
fun ImageView.loadImage(url: String?, placeholder: Int, centerCrop: Boolean) {
    ImageLoader.loadImage(this, url, placeholder, centerCrop)
}

/** The text's line height in pixels. */
fun TextView.setLineHeightPx(px: Int) {
    TextViewCompat.setLineHeight(this, px)
}
