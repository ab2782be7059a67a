/*
 * Static pass-throughs that call the View autofill getters and setters on a View given as a
 * parameter.
 */
package app.compat2;

import android.view.View;

public abstract class AutofillHelper {
    public static int getImportantForAutofill(View v) {
        return v.getImportantForAutofill();
    }

    public static void setAutofillHints(View v, String... autofillHints) {
        v.setAutofillHints(autofillHints);
    }

    public static void setImportantForAutofill(View v, int i) {
        v.setImportantForAutofill(i);
    }
}
