package app.util.container

import android.widget.ImageView

/** Loads the url into the view with the placeholder drawable (ImageLoader.load). */
fun ImageView.load(url: String?, placeholder: Int, mask: Int) = ImageLoader.load(this, url, placeholder, mask)
