package app.compat

import app.util.dpToPx

/** Density-independent pixels to pixels at the system display's density (as `Int.dpToPx()`). */
fun dp(value: Int): Int = value.dpToPx()
