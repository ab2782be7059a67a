package app.utils

/** The digits of a price field's text ("1 250 ₽" -> "1250"). */
fun String.digitsOnly(): String = filter { it.isDigit() }
