package app.util

import android.util.TypedValue
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.viewbinding.ViewBinding
import kotlin.math.roundToInt

/** dp to pixels at the given density, rounded. */
fun Int.dp(density: Float): Int = (this * density).roundToInt()

/** sp to pixels with the binding's display metrics, rounded. */
fun ViewBinding.spToPx(sp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, root.resources.displayMetrics).roundToInt()

/** Sets the distance between the text's baselines in pixels. */
fun TextView.applyLineHeight(px: Int) = TextViewCompat.setLineHeight(this, px)
