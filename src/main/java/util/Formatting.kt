@file:JvmName("Formatting")

package util

import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.widget.TextView

/** The plural text [id] for [count], formatted with [args]. */
fun quantityString(context: Context, id: Int, count: Int, vararg args: Any?): String =
    context.resources.getQuantityString(id, count, *args)

fun Context.formatQuantity(id: Int, count: Int, vararg args: Any?): String = quantityString(this, id, count, *args)

fun orZero(value: Int?): Int = value ?: 0

@JvmName("orZeroOf")
fun Int?.orZero(): Int = this ?: 0

fun orFalse(value: Boolean?): Boolean = value ?: false

/** Shows [text] with its web addresses, phone numbers and e-mails as links that open on a tap. */
fun TextView.setLinkifiedText(text: CharSequence) {
    this.text = text
    Linkify.addLinks(this, Linkify.ALL)
    movementMethod = LinkMovementMethod.getInstance()
}
