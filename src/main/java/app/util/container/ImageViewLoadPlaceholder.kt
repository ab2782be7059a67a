package app.util.container

import android.widget.ImageView

/** Loads the url into the view with the placeholder drawable (the named-argument form the Kotlin holders call). */
fun ImageView.load(url: String?, placeHolder: Int) = ImageLoader.load(this, url, placeHolder, 0)
