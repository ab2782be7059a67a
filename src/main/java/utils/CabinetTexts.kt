package utils

import android.content.Context
import app.ui2.ResourceFormatter
import app.util.sanitizeAsPhone

/** The digits typed into a masked phone field, past its fixed "+7". */
fun String.clear(): String = sanitizeAsPhone()

fun getPlural(context: Context, pluralResId: Int, quantity: Int, vararg arguments: Any): String =
    ResourceFormatter.getPluralString(context, pluralResId, quantity, *arguments)

/** A code is shown as wrong only once the server refused it. */
fun isValid(codeState: Boolean?): Boolean = codeState != false
