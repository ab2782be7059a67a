/*
 * Static helpers over View: one builds a v0_2 from the root window insets, and one forwards
 * scroll-indicator flags.
 */
package app.compat2;

import android.view.View;
import android.view.WindowInsets;

import S.v0_2;

public abstract class RootInsetsHelper {
    public static v0_2 getRootInsets(View v) {
        WindowInsets rootInsets = v.getRootWindowInsets();
        Object result;
        if (rootInsets == null) {
            // The platform returns no root insets, so the caller gets null rather than an empty
            // wrapper.
            result = null;
        } else {
            v0_2 insets = v0_2.g(null, rootInsets);
            // The wrapper is converted with a null view, then insets.a receives the wrapper itself
            // and afterwards the root view, before it is returned.
            insets.a.q(insets);
            insets.a.d(v.getRootView());
            result = insets;
        }

        return (v0_2) result;
    }

    public static void setScrollIndicators(View v, int inset, int invalidate) {
        v.setScrollIndicators(inset, invalidate);
    }
}
