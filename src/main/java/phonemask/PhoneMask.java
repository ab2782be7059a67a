package phonemask;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import phone.PhoneFormatter;
import watcher.PhoneWatcher;

/** Keeps a phone field in the mask's shape ('#' = a digit) as the user types, and reports each change. */
public final class PhoneMask {
    public static final String defaultMask = PhoneFormatter.DEFAULT_MASK;

    private PhoneMask() {
    }

    /** Fills field with initial (masked) and calls onChange with the masked text after each edit (watcher.PhoneWatcher). */
    public static PhoneWatcher bind(EditText field, String mask, String initial, Function1<String, ?> onChange) {
        field.setText(PhoneWatcher.Companion.format(initial, mask));
        PhoneWatcher watcher = new PhoneWatcher(field, mask, text -> {
            onChange.invoke(text);
            return Unit.INSTANCE;
        });
        field.addTextChangedListener(watcher);
        return watcher;
    }
}
