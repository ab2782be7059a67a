package mask

import android.widget.EditText
import phone.PhoneFormatter

/** The cabinet's phone field mask ('#' = one digit): keeps the field in shape and reports each change. */
class PhoneMask private constructor() {
    var onChange: (String) -> Unit = {}

    companion object {
        const val PHONE_SLOTS = PhoneFormatter.DEFAULT_MASK

        fun install(slots: String, field: EditText): PhoneMask {
            val mask = PhoneMask()
            phonemask.PhoneMask.bind(field, slots, field.text?.toString().orEmpty()) { mask.onChange(it) }
            return mask
        }

        fun format(phone: String, slots: String): String = PhoneFormatter.format(phone, slots)
    }
}
