package phone

import android.widget.EditText
import phonemask.PhoneMask
import watcher.PhoneWatcher

/** The checkout's phone field: its mask, a phone shown in it, and the watcher that keeps the field masked. */
object PhoneWatcherFactory {
    const val phoneMask = PhoneFormatter.DEFAULT_MASK

    fun format(phone: String, mask: String): String = PhoneFormatter.format(phone, mask)

    /** Masks [initialText] into [editText] and watches it; [listener] gets the masked text after each edit. */
    fun create(editText: EditText, style: String, initialText: String, listener: (String) -> Unit): PhoneWatcher =
        PhoneMask.bind(editText, style, initialText, listener)
}
