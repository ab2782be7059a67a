/*
 * Platform insets listener that wraps each WindowInsets in v0_2, passes it to the o_2 listener
 * through d, and returns the listener's result converted back with f(). Below API 30 it keeps the
 * last wrapper it saw, and when the new one is equal it returns early without updating lastInsets
 * or calling F_2.c.
 */
package app.compat2;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import S.F_2;
import S.H_2;
import S.Q_2;
import S.o_2;
import S.v0_2;

import java.util.WeakHashMap;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
    public final o_2 listener;
    public v0_2 lastInsets;
    public final View view;

    public WindowInsetsApplier(View view, o_2 listener) {
        this.view = view;
        this.listener = listener;
        // Starts null; under the equals contract nothing equals null, so the first dispatch never
        // takes the early return.
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        v0_2 compatInsets = v0_2.g(v, insets);
        if (Build.VERSION.SDK_INT < 30) {
            // On API 30 and above this call and the equality shortcut are skipped, so every
            // dispatch reaches the full path and replaces lastInsets.
            H_2.a(insets, this.view);
            if (compatInsets.equals(this.lastInsets)) {
                return this.listener.d(v, compatInsets).f();
            }
        }

        this.lastInsets = compatInsets;
        compatInsets = this.listener.d(v, compatInsets);
        if (Build.VERSION.SDK_INT >= 30) {
            return compatInsets.f();
        } else {
            // Ensures the view helper class is initialized.
            WeakHashMap viewMap = Q_2.a;
            F_2.c(v);
            return compatInsets.f();
        }
    }
}
