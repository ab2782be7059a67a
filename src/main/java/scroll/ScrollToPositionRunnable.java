package scroll;

import androidx.recyclerview.widget.RecyclerView;

import app.list.ListViewHolder;

/**
 * Scrolls a nested row to a position and records it as the holder's last reported one (missing
 * class; kind 5 is the rows' only use).
 */
public final class ScrollToPositionRunnable implements Runnable {

    public final RecyclerView recyclerView;
    public final ListViewHolder holder;
    public final int position;
    public final int kind;

    public ScrollToPositionRunnable(RecyclerView recyclerView, ListViewHolder holder, int position, int kind) {
        this.recyclerView = recyclerView;
        this.holder = holder;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        holder.lastPosition = position;
        recyclerView.scrollToPosition(position);
    }
}
