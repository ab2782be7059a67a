/*
 * Callback that receives the NestedScrollView which scrolled.
 */
package viewsupport;

import androidx.core.widget.NestedScrollView;

public interface NestedScrollCallback {
    void onScroll(NestedScrollView nestedScrollView);
}
