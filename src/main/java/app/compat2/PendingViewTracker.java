/*
 * Searches a view tree for a view, using trackedViews to limit which views are visited.
 */
package app.compat2;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class PendingViewTracker {
    public static final ArrayList pool;
    public WeakHashMap trackedViews;
    public SparseArray keyedTags;
    public WeakReference ownerRef;

    static {
        pool = new ArrayList();
    }

    public final View findPendingView(View root) {
        WeakHashMap views = this.trackedViews;
        View found = null;
        // With no trackedViews map the method returns null.
        if (views != null) {
            // A root that is not a key in trackedViews ends the search before its children are
            // visited.
            if (!views.containsKey(root)) {
                return null;
            }

            int index;
            if (root instanceof ViewGroup) {
                ViewGroup group = (ViewGroup)root;
                // Children are scanned from the last index down to 0, so the highest-index child
                // that yields a view wins; with three children, index 2 is checked first.
                index = group.getChildCount() - 1;
                if (index >= 0) {
                    while (true) {
                        found = this.findPendingView(group.getChildAt(index));
                        if (found != null) {
                            return found;
                        }

                        // Stops at index 0 explicitly, so an empty group, where index starts at
                        // -1, skips the loop entirely.
                        if (index == 0) {
                            break;
                        }

                        --index;
                    }
                }
            }

            ArrayList tracked = (ArrayList)root.getTag(2131363096);
            View result = found;
            if (tracked != null) {
                index = tracked.size() - 1;
                result = found;
                if (index >= 0) {
                    tracked.get(index).getClass();
                    throw new ClassCastException();
                }
            }

            found = result;
        }

        return found;
    }
}
