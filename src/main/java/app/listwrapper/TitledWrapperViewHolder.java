/*
 * Nested-list view holder with a title row styled from the flags. The arrow bit shows an arrow and
 * swaps the tint and text colours, and the other bit discards the click callback. bindPosition
 * queues a scroll of the nested list through ChangeCallback. bind sets up the nested list with the
 * inherited lazy item decoration.
 */
package app.listwrapper;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import app.compat2.ChangeCallback;

import androidx.recyclerview.widget.RecyclerView;

import app.list.ListViewHolder;



import decoration.ClusterSnapshotBlock;



import ru.teltaro.android.databinding.ItemTitledWrapperBinding;
import ru.teltaro.android.presentation.view.ListTitleView;

import scroll.ScrollToPositionRunnable;

public final class TitledWrapperViewHolder<T> extends ListViewHolder<T> {
    public final ItemTitledWrapperBinding binding;
    public final Function0 onClick;

    // Bit 2 of flags enables the arrow; bit 8 drops the click callback.
    public TitledWrapperViewHolder(ItemTitledWrapperBinding binding, String title, Function0 onClick, int flags) {
        super(binding);
        // For example, flags 10, which is 2 plus 8, gives an arrow with no callback. Flags 0 gives
        // no arrow and keeps onClick.
        boolean arrow = (flags & 2) != 0;
        this.binding = binding;
        this.onClick = (flags & 8) != 0 ? null : onClick;

        ListTitleView listTitleView = binding.listTitleView;
        listTitleView.setTitle(title);
        // The arrow style swaps the two colour values: the tint used without the arrow becomes the
        // text colour with it.
        listTitleView.setTint(arrow ? 2131100643 : 2131100675);
        listTitleView.setTextColor(arrow ? 2131100675 : 2131099728);
        listTitleView.setWithArrow(arrow);
        // The listener is always installed and reads the field at click time. When the callback
        // was dropped, a click does nothing.
        listTitleView.setOnClickListener(v -> { if (this.onClick != null) this.onClick.invoke(); });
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
        // The first bind creates the inherited lazy decoration, and later binds reuse it.
        setupRecyclerView(analogAdapter, confidentialityHandler, function1,
                (ClusterSnapshotBlock) itemDecorations.getValue());
    }
}
