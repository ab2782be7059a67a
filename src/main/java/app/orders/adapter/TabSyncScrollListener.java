/*
 * Keeps the image tab row in step with a scrolled list. Each time scrolling comes to rest, the tab
 * whose index equals the first fully visible item's position is selected, and then the callback
 * runs. The list position is used directly as the tab index.
 */
package app.orders.adapter;

import kotlin.jvm.functions.Function0;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;


public final class TabSyncScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final Function0 callback;
    public final ProductTopViewHolder owner;

    public TabSyncScrollListener(LinearLayoutManager layoutManager, Function0 function0, ProductTopViewHolder productTopViewHolder) {
        this.layoutManager = layoutManager;
        this.callback = function0;
        this.owner = productTopViewHolder;
    }

    // Once scrolling stops, selects the tab of the first fully visible item.
    @Override
    public final void onScrollStateChanged(RecyclerView rv, int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            LinearLayoutManager manager = this.layoutManager;
            View child = manager.findViewByPosition(manager.findFirstCompletelyVisibleItemPosition());
            // Example: if item 2 is the first fully visible item, tab 2 is selected. If no item is
            // fully visible, the position is -1 and the tab stays as it was.
            int position = child == null ? -1 : manager.getPosition(child);
            Number valueOf = position;
            if (position == -1) {
                valueOf = null;
            }
            if (valueOf != null) {
                TabLayout tabLayout = this.owner.binding.imageTabLayout;
                tabLayout.selectTab(tabLayout.getTabAt(valueOf.intValue()), true);
            }
            // The callback runs on every idle state, whether or not a tab was selected.
            this.callback.invoke();
        }
    }
}
