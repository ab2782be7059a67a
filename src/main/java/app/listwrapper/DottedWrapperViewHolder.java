/*
 * View holder for a dotted wrapper item whose content is a nested RecyclerView from the binding.
 * bindPosition queues a scroll-to-position runnable on that list through ChangeCallback. bind sets
 * up the nested list with the given adapter and handlers, plus the inherited lazy item decoration.
 */
package app.listwrapper;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import kotlin.jvm.functions.Function1;

import app.compat2.ChangeCallback;

import androidx.recyclerview.widget.RecyclerView;

import app.list.ListViewHolder;


import decoration.ClusterSnapshotBlock;



import ru.teltaro.android.databinding.ItemDottedWrapperBinding;

import scroll.ScrollToPositionRunnable;

public final class DottedWrapperViewHolder<T> extends ListViewHolder<T> {
    public final ItemDottedWrapperBinding binding;

    public DottedWrapperViewHolder(ItemDottedWrapperBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.listRecyclerView;
    }

    @Override
    public void bindPosition(int position) {
        RecyclerView recyclerView = getRecyclerView();
        // The runnable gets the list, this holder and the target position, so the scroll targets
        // the nested list and not the outer one.
        ChangeCallback.add(recyclerView, new ScrollToPositionRunnable(recyclerView, this, position, 5));
    }

    @Override
    public void bind(Adapter analogAdapter,
                     Function1 confidentialityHandler,
                     Function1 function1) {
        // The first bind forces the inherited itemDecorations lazy value, and later binds reuse
        // the same decoration instance.
        setupRecyclerView(analogAdapter, confidentialityHandler, function1,
                (ClusterSnapshotBlock) itemDecorations.getValue());
    }
}
