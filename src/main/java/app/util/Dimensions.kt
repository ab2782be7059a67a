package app.util

import android.content.res.Resources

/** This many dp in pixels of the device's screen. */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/** The value, or 0 when it is null. */
fun Int?.orZero(): Int = this ?: 0
