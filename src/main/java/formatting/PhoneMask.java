package formatting;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import phone.PhoneFormatter;

/** The profile form's masks ('#' stands for one digit): the phone as shown, and the birth date as typed. */
public final class PhoneMask {
    public static final String PHONE_MASK = PhoneFormatter.DEFAULT_MASK;
    public static final String DATE_MASK = "##.##.####";

    private PhoneMask() {
    }

    public static String format(String phone, String mask) {
        return PhoneFormatter.format(phone, mask);
    }

    /** Keeps field's digits in mask's shape as the user types and runs onChange after each edit. */
    public static void install(String mask, EditText field, Runnable onChange) {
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
                StringBuilder masked = new StringBuilder();
                String digits = text.replaceAll("\\D", "");
                int next = 0;
                // Literals are written only between digits, so the text can be erased back to nothing.
                for (int i = 0; i < mask.length() && next < digits.length(); i++) {
                    masked.append(mask.charAt(i) == '#' ? digits.charAt(next++) : mask.charAt(i));
                }
                if (!masked.toString().equals(text)) {
                    field.setText(masked);
                    field.setSelection(masked.length());
                    return;
                }
                onChange.run();
            }
        });
    }
}
