/*
 * Shows a "show all" row in a generic DiffItem list. The row text is what onClick returns for the
 * IntItem's value, so onClick formats the label rather than handling clicks; taps go to the
 * listener through ItemClickListener with kind 2.
 */
package app.orders.adapter;

import kotlin.jvm.functions.Function1;

import android.widget.TextView;

import app.presentation.flow.DiffItem;
import app.presentation.flow.GenericBindingViewHolder;
import app.presentation.flow.IntItem;
import ru.teltaro.android.databinding.ItemShowAllBinding;

public final class ShowAllViewHolder<T> extends GenericBindingViewHolder<DiffItem> {

    public static final int viewType;
    public final ItemShowAllBinding binding;
    /**
     * Maps the integer of an IntItem to the row text; its result is cast to CharSequence, so it
     * must return text.
     */
    public final Function1 onClick;

    static {
        viewType = 0;
    }

    public ShowAllViewHolder(ItemShowAllBinding binding, Function1 onClick) {
        super(binding);
        this.binding = binding;
        this.onClick = onClick;
    }


    @Override
    public final void bind(DiffItem data, Function1 listener) {
        // Only IntItem data is bound; other DiffItem types leave the row as it was.
        if (data instanceof IntItem) {
            ItemShowAllBinding binding = this.binding;
            TextView textView = binding.showAllView;
            IntItem intItem = (IntItem) data;
            textView.setText((CharSequence) this.onClick.invoke(intItem.value));
            binding.getRoot().setOnClickListener(new ItemClickListener(listener, data, 2));
        }
    }
}
