/*
 * Relays scroll events from a holder's nested list. On every event it reports the horizontal
 * scroll offset, then reports the first completely visible item position only when that position
 * is valid, the list is laid out, and the position differs from the holder's lastPosition.
 */
package app.list;

import kotlin.jvm.functions.Function1;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.container.ImageLoader;


public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {

    public final Function1 onOffsetChanged;
    public final ListViewHolder holder;
    public final Function1 onPositionChanged;

    public ScrollChangeListener(Function1 onOffsetChanged, ListViewHolder holder, Function1 onPositionChanged) {
        this.onOffsetChanged = onOffsetChanged;
        this.holder = holder;
        this.onPositionChanged = onPositionChanged;
    }

    @Override
    public final void onScrollChanged() {
        int defaultIndex = ListViewHolder.DEFAULT_INDEX;
        Integer scrollOffset = holder.getRecyclerView().computeHorizontalScrollOffset();
        // The offset is sent on every scroll event, even when the visible position has not
        // changed.
        onOffsetChanged.invoke(scrollOffset);
        int visiblePosition = ((LinearLayoutManager) holder.layoutManager.getValue()).findFirstCompletelyVisibleItemPosition();
        boolean isLaidOut = ImageLoader.isLaidOut(holder.getRecyclerView());
        // A value of -1, meaning no fully visible item, is skipped. For example, moving from
        // position 2 to 3 reports 3 once, and further events at 3 do nothing. lastPosition is
        // updated even when no callback is set.
        if (visiblePosition >= 0 && isLaidOut && visiblePosition != holder.lastPosition) {
            holder.lastPosition = visiblePosition;
            Function1 callback = onPositionChanged;
            if (callback != null) {
                callback.invoke(Integer.valueOf(visiblePosition));
            }
        }
    }
}
