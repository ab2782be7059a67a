/*
 * Binds one variation option card: its text, its selected state and a dimmed look when
 * unavailable. Taps report the item and the current position only for an option that is neither
 * already selected nor unavailable.
 */
package app.orders.adapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.presentation.flow.BindingViewHolder;
import ru.teltaro.android.databinding.ItemVariationBinding;

public final class VariationViewHolder extends BindingViewHolder<VariationItem, ItemVariationBinding> {

    public static final int viewType;
    public final ItemVariationBinding binding;

    static {
        viewType = 0;
    }

    public VariationViewHolder(ItemVariationBinding binding) {
        super(binding);
        this.binding = binding;
    }


    @Override
    public final void bind(Object item0, boolean needDelimiter, Function2 listener) {
        VariationItem data = (VariationItem) item0;
        Intrinsics.checkNotNullParameter(data, "data");

        ItemVariationBinding binding = this.binding;

        final VariationItem item = data;
        final Function2 listenerItem = listener;
        // Tapping the selected option or an unavailable one does nothing, so the listener only
        // sees a change of choice; a null listener also makes taps do nothing.
        binding.variantCard.setOnClickListener(v -> { if (!item.selected && item.available && listenerItem != null) listenerItem.invoke(item, getBindingAdapterPosition()); });

        binding.variantCard.setSelected(item.selected);
        // Unavailable options are drawn at 0.4 alpha but stay enabled; the available check in the
        // click handler is what blocks them.
        binding.variantCard.setAlpha(item.available ? 1.0f : 0.4f);

        binding.variantValueTextView.setText(item.value);
    }
}
