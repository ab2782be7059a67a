package app.util

import kotlinx.coroutines.flow.StateFlow

/** The flow's value now. */
fun <T> StateFlow<T>.currentValue(): T = value

fun Boolean?.orFalse(): Boolean = this ?: false

/** The digits a phone field holds past its fixed "+7" prefix: "+7 (900) 12" gives "90012", "+7 (" gives "". */
fun String.sanitizeAsPhone(): String = normalizePhone().let { if (startsWith("+7")) it.drop(1) else it }
