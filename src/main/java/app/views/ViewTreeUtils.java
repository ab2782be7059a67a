package app.views;

import android.view.View;
import android.view.ViewParent;

/** View tree checks of the enlarged touch areas. */
public final class ViewTreeUtils {
    private ViewTreeUtils() {
    }

    /** Whether view is still attached below host (a removed view has lost its way up to it). */
    public static boolean isInside(View view, View host) {
        ViewParent parent = view.getParent();
        while (parent != null) {
            if (parent == host) {
                return true;
            }
            parent = parent.getParent();
        }
        return false;
    }
}
