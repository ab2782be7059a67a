/*
 * Wraps an inner adapter as at most one row that hosts it in a nested list. onCreateViewHolder
 * builds a binding with viewFactory and a ListViewHolder with holderFactory, attaches the optional
 * snapHelper, and binds the inner adapter. The offset callback stores each reported value in
 * position, which onBindViewHolder passes back to bindPosition. updateItems keeps that single row
 * in step with list emptiness before the list goes to the inner adapter.
 */
package app.list;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.product.adapter.ListItem;
import app.product.adapter.ProductListAdapter;


import java.util.Iterator;
import java.util.List;


import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.ListAdapter;

public final class SectionListAdapter extends Adapter {

    public final Function2 viewFactory;
    public final Function1 holderFactory;
    public final Adapter adapter;
    public final SnapHelper snapHelper;
    public final Function1 onBind;

    public List items;
    public int position;

    public SectionListAdapter(Function2 viewFactory, Function1 holderFactory, Adapter adapter, SnapHelper snapHelper, int mask) {
        // Bit 8 of mask discards snapHelper: mask 8 gives null, and mask 0 keeps it. This
        // constructor always passes a null onBind.
        this(viewFactory, holderFactory, adapter, (mask & 8) != 0 ? null : snapHelper, null);
    }

    public SectionListAdapter(Function2 viewFactory, Function1 holderFactory, Adapter adapter, SnapHelper snapHelper, Function1 onBind) {
        this.viewFactory = viewFactory;
        this.holderFactory = holderFactory;
        this.adapter = adapter;
        this.snapHelper = snapHelper;
        this.onBind = onBind;
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        // The outer list shows one row whenever items is non-empty; the individual items are shown
        // by the inner adapter.
        return !items.isEmpty() ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int index) {
        ((ListViewHolder) holder).bindPosition(position);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ViewBinding viewBinding = (ViewBinding) viewFactory.invoke(layoutInflater, parent);
        ListViewHolder listViewHolder = (ListViewHolder) holderFactory.invoke(viewBinding);
        SnapHelper snapHelper = this.snapHelper;
        if (snapHelper != null) {
            snapHelper.attachToRecyclerView(listViewHolder.getRecyclerView());
        }
        // The holder's offset reports are written into position; a value that is not an Integer
        // fails the cast.
        listViewHolder.bind(adapter, offset -> { this.position = (Integer) offset; return kotlin.Unit.INSTANCE; }, onBind);
        return listViewHolder;
    }

    public final void updateItems(List list) {
        boolean wasEmpty = items.isEmpty();
        items = list;
        boolean isEmpty = list.isEmpty();
        // Going from empty to non-empty inserts row 0, and going from non-empty to empty removes
        // it. Every other transition sends no notification.
        if (wasEmpty && !isEmpty) {
            notifyItemRangeInserted(0, 1);
        } else {
            if (wasEmpty || !isEmpty) {
                return;
            }
            notifyItemRangeRemoved(0, 1);
        }
    }

    public final void submitList(List list) {
        updateItems(list);
        ((ListAdapter) adapter).submitList(list);
    }

    public final void setItemsAt(int layoutMode, List list) {
        updateItems(list);
        Adapter analogAdapter = adapter;
        // Only a ProductListAdapter receives the list here. If any element is not a ListItem, the
        // method returns before submitting, while an empty list passes the check.
        if (analogAdapter instanceof ProductListAdapter) {
            if (!list.isEmpty()) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    if (!(iterator.next() instanceof ListItem)) {
                        return;
                    }
                }
            }
            ProductListAdapter productListAdapter = (ProductListAdapter) analogAdapter;
            productListAdapter.setLayoutMode(layoutMode);
            productListAdapter.submitList(list, null);
        }
    }
}
