package app.util.view

import android.content.Context

/** True only for a Boolean that is true; null counts as false. */
fun isTrue(value: Boolean?): Boolean = value == true

/** The string resource formatted with the arguments. */
fun Context.format(stringRes: Int, vararg args: Any?): String = getString(stringRes, *args)
