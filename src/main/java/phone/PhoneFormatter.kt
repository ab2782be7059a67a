package phone

/** Puts a phone number's digits into a mask where '#' stands for one digit. */
object PhoneFormatter {
    const val DEFAULT_MASK = "+7 (###) ###-##-##"

    @JvmStatic
    fun format(phone: String, mask: String): String {
        val all = phone.filter(Char::isDigit)
        // The country code is part of the mask.
        val digits = if (all.length == 11 && (all[0] == '7' || all[0] == '8')) all.drop(1) else all
        val out = StringBuilder()
        var next = 0
        for (c in mask) {
            if (c != '#') out.append(c)
            else if (next < digits.length) out.append(digits[next++])
            else break
        }
        return out.toString()
    }
}
