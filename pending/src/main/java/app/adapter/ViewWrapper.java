package app.adapter;

import android.view.View;

import reflect.Intrinsics;

/**
 * Holds a view; a null view is rejected at construction.
 */
public final class ViewWrapper {
    public final View view;

    public ViewWrapper(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }
}
