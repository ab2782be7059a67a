package app.orders.adapter;

import app.presentation.flow.BindingViewHolder;
import app.renvovia.CategoryItemClickListener;
import ru.teltaro.android.databinding.ItemVariationBinding;
import u5.p_2;
import reflect.h_2;

/**
 * Binds a variation card. Selection shows through the card's selected state, and unavailable items
 * are drawn at 40% opacity.
 */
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
    public final void bind(VariationItem data, boolean needDelimiter, p_2 listener) {
        h_2.f(data, "data");

        ItemVariationBinding binding = this.binding;

        final VariationItem item = data;
        final p_2 listenerItem = listener;
        // The listener is set for every item, available or not.
        binding.variantCard.setOnClickListener(new CategoryItemClickListener(item, listenerItem, this, 22));

        binding.variantCard.setSelected(item.selected);
        binding.variantCard.setAlpha(item.available ? 1.0f : 0.4f);

        binding.variantValueTextView.setText(item.value);
    }
}
