package links;

import android.view.View;

import app.list.ListViewHolder;

/**
 * The header tap of a titled row that has no target of its own (missing class): the row's list
 * goes back to its first item.
 */
public final class LinkClickListener implements View.OnClickListener {

    public final ListViewHolder holder;

    public LinkClickListener(ListViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.getRecyclerView().smoothScrollToPosition(0);
    }
}
