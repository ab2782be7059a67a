package validation

import app.text.PhoneUtils

/** Empty for a full phone number, else the message that says what is wrong. */
fun String.phoneNumberError(): String = PhoneUtils.validate(this)
