package plurals

import android.content.Context

/** A plural text for [count], formatted with [args]. */
object PluralFormatter {
    fun format(context: Context, id: Int, count: Int, vararg args: Any?): String = util.quantityString(context, id, count, *args)
}
