/*
 * Nested-list view holder with a title row. The constructor sets the title text, fixed tint and
 * text colours, no arrow, and a LinkClickListener tied to this holder. Its item decoration comes
 * from its own lazy field, built by app.list.LazyFactory with kind 0. bindPosition scrolls the
 * nested list to a position through ChangeCallback, and bind passes the adapter and handlers to
 * setupRecyclerView.
 */
package app.listwrapper;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import kotlin.jvm.functions.Function1;

import app.compat2.ChangeCallback;

import androidx.recyclerview.widget.RecyclerView;


import app.list.ListViewHolder;

import app.list.LazyFactory;


import decoration.ClusterSnapshotBlock;


import kotlin.Lazy;
import kotlin.LazyKt;

import links.LinkClickListener;


import ru.teltaro.android.databinding.ItemTitledWrapperBinding;
import ru.teltaro.android.presentation.view.ListTitleView;

import scroll.ScrollToPositionRunnable;

public final class TitledLinkViewHolder<T> extends ListViewHolder<T> {
    public static final int STABILITY;
    public final ItemTitledWrapperBinding binding;
    /**
     * This field hides the inherited itemDecorations, so bind here reads this holder's own lazy
     * value.
     */
    public final Lazy itemDecorations;

    static {
        STABILITY = 0;
    }

    public TitledLinkViewHolder(ItemTitledWrapperBinding binding, String title) {
        super(binding);
        this.binding = binding;
        // The factory receives this holder, and the decoration is built only on the first getValue
        // in bind, not during construction.
        itemDecorations = LazyKt.lazy(new LazyFactory(this, 0));

        ListTitleView listTitleView = binding.listTitleView;
        listTitleView.setTitle(title);
        listTitleView.setTint(2131100675);
        listTitleView.setTextColor(2131099728);
        // Unlike TitledWrapperViewHolder, this holder never shows the arrow and keeps the no-arrow
        // colour pair.
        listTitleView.setWithArrow(false);
        // Title clicks go to a LinkClickListener that holds this view holder.
        listTitleView.setOnClickListener(new LinkClickListener(this));
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.listRecyclerView;
    }

    @Override
    public void bindPosition(int position) {
        RecyclerView recyclerView = getRecyclerView();
        ChangeCallback.add(recyclerView, new ScrollToPositionRunnable(recyclerView, this, position, 5));
    }

    @Override
    public void bind(Adapter analogAdapter,
                     Function1 confidentialityHandler,
                     Function1 function1) {
        // Forces the lazy field declared in this class, not the hidden inherited one.
        setupRecyclerView(analogAdapter, confidentialityHandler, function1,
                (ClusterSnapshotBlock) itemDecorations.getValue());
    }
}
