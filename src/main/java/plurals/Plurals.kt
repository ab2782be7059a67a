package plurals

import android.content.Context
import androidx.annotation.PluralsRes
import util.quantityString

/** The plural form of [id] for [quantity], formatted with [args]. */
fun Context.getPluralString(@PluralsRes id: Int, quantity: Int, vararg args: Any): String = quantityString(this, id, quantity, *args)
