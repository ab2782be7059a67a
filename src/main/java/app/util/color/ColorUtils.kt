package app.util.color

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat

object ColorUtils {
    /** The colour state list of a colour resource. */
    fun getColorStateList(context: Context, colorRes: Int): ColorStateList? =
        ContextCompat.getColorStateList(context, colorRes)
}
