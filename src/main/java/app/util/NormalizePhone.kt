package app.util

/** The phone's digits only: "+7 (900) 123-45-67" gives "79001234567". */
fun String.normalizePhone(): String = filter { it.isDigit() }
