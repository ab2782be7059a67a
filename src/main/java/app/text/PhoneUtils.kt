package app.text

import app.util.normalizePhone

/** The phone check of the sign-in: a full Russian number has eleven digits. */
object PhoneUtils {
    fun validate(phone: String): String = if (phone.normalizePhone().length == 11) "" else "Введите корректный номер телефона"
}
