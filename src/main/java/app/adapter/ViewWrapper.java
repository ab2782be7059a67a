/*
 * Holds one view; passing null fails the Kotlin null check at construction.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;


public final class ViewWrapper {
    public final View view;

    public ViewWrapper(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }
}
