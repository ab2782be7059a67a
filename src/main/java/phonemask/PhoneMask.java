package phonemask;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;
import phone.PhoneFormatter;

/** Keeps a phone field in the mask's shape ('#' = a digit) as the user types, and reports each change. */
public final class PhoneMask {
    public static final String defaultMask = PhoneFormatter.DEFAULT_MASK;

    private PhoneMask() {
    }

    /** Fills field with initial (masked) and calls onChange with the masked text after each edit. */
    public static void bind(EditText field, String mask, String initial, Function1<String, ?> onChange) {
        field.setText(format(initial, mask));
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                String masked = format(text, mask);
                if (!masked.equals(text)) {
                    // Setting the text calls this watcher again with the masked text, which then reports it.
                    field.setText(masked);
                    field.setSelection(masked.length());
                    return;
                }
                onChange.invoke(masked);
            }
        });
    }

    /** The digits of text put into the mask; the mask's own "+7" is not read as digits, and the text ends at the last digit. */
    static String format(String text, String mask) {
        String digits = text.startsWith("+7") ? text.substring(2) : text;
        String masked = PhoneFormatter.format(digits, mask);
        int end = masked.length();
        while (end > 0 && !Character.isDigit(masked.charAt(end - 1))) {
            end--;
        }
        // Only the mask's prefix is left when no digit was typed: the field stays empty.
        return end <= 2 ? "" : masked.substring(0, end);
    }
}
