/*
 * A ViewTagProperty whose mode picks one of three L_2 getter and setter pairs. Modes 0 and any
 * value other than 1 carry Boolean values, and mode 1 carries CharSequence. applyValue in the base
 * class drives these methods.
 */
package app.compat2;

import android.text.TextUtils;
import android.view.View;

import S.L_2;

public final class ViewTagAdapter extends ViewTagProperty {
    public final int mode;

    /**
     * The base fields are reused under their own names: cursor holds the tag key, collection the
     * value class, expectedModCount the value passed to Q_2.i, and lastReturned the minimum SDK
     * level that applyValue compares against.
     */
    public ViewTagAdapter(int tagKey, Class type, int contentChangeType, int minSdk, int mode) {
        // super(0) selects the base constructor that does no setup.
        super(0);
        this.mode = mode;
        this.cursor = tagKey;
        this.collection = type;
        this.expectedModCount = contentChangeType;
        this.lastReturned = minSdk;
    }

    @Override
    public final Object getValue(View view) {
        switch (this.mode) {
            case 0:
                return L_2.c(view);
            case 1:
                return L_2.a(view);
            default:
                return L_2.b(view);
        }
    }

    @Override
    public final void setValue(View view, Object value) {
        switch (this.mode) {
            case 0:
            L_2.f(view, (Boolean)value);
            return;
            case 1:
            L_2.e(view, (CharSequence)value);
            return;
            default:
            L_2.d(view, (Boolean)value);
        }
    }

    @Override
    public final boolean valuesDiffer(Object oldValue, Object newValue) {
        boolean same;
        boolean differ;
        boolean oldState;
        switch (this.mode) {
            case 0:
                // A null flag counts as false, so null and false do not differ, while null and
                // true do.
                Boolean oldFlag = (Boolean)oldValue;
                Boolean newFlag = (Boolean)newValue;
                same = false;
                if (oldFlag != null) {
                     oldState = oldFlag;
                } else {
                     oldState = false;
                }

                boolean newState = false;
                if (newFlag != null) {
                     newState = newFlag;
                }

                if (oldState == newState) {
                    same = true;
                }

                // XOR with true negates same, so the result is true only when the two states
                // differ.
                differ = same ^ true;
                return differ;
            case 1:
                // TextUtils.equals treats two nulls as equal and otherwise compares the text
                // character by character.
                differ = TextUtils.equals((CharSequence)oldValue, (CharSequence)newValue) ^ true;
                return differ;
            default:
                Boolean oldOtherFlag = (Boolean)oldValue;
                newFlag = (Boolean)newValue;
                same = false;
                if (oldOtherFlag != null) {
                     oldState = oldOtherFlag;
                } else {
                     oldState = false;
                }

                newState = false;
                if (newFlag != null) {
                     newState = newFlag;
                }

                if (oldState == newState) {
                    same = true;
                }

                return same ^ true;
        }
    }
}
