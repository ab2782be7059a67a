package app.compat2;

import android.view.View;

/** Runs a change on a view once it is next laid out (missing class; the nested rows' scrolls). */
public final class ChangeCallback {

    private ChangeCallback() {
    }

    public static void add(View view, Runnable change) {
        view.post(change);
    }
}
