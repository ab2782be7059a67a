package watcher

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import phone.PhoneFormatter

/** Keeps a phone field in the mask's shape ('#' = a digit) as the user types, and hands each masked text to [listener]. */
class PhoneWatcher(private val editText: EditText, private val mask: String, private val listener: (String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable) {
        val text = editable.toString()
        val masked = format(text, mask)
        if (masked != text) {
            // Setting the text comes back here with the masked text, which is then reported.
            editText.setText(masked)
            editText.setSelection(masked.length)
        } else {
            listener(masked)
        }
    }

    companion object {
        /** The digits of [text] in [mask], ending at the last digit; only the mask's "+7" left is an empty field. */
        fun format(text: String, mask: String): String {
            val masked = PhoneFormatter.format(text.removePrefix("+7"), mask)
            val end = masked.indexOfLast(Char::isDigit) + 1
            return if (end <= 2) "" else masked.substring(0, end)
        }
    }
}
