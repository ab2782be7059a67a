package app.orders.adapter;

import app.presentation.flow.BindingViewHolder;
import app.renvovia.CategoryItemClickListener;
import ru.teltaro.android.databinding.ItemSearchChipBinding;
import u5.p_2;
import reflect.h_2;

/**
 * Binds a search chip. The chip shows the string, and a tap on the whole chip passes that string
 * and this holder to the listener.
 */
public final class SearchChipViewHolder extends BindingViewHolder<String, ItemSearchChipBinding> {

    public static final int viewType;
    public final ItemSearchChipBinding binding;

    static {
        viewType = 0;
    }

    public SearchChipViewHolder(ItemSearchChipBinding binding) {
        super(binding);
        this.binding = binding;
    }


    @Override
    public final void bind(String data, boolean needDelimiter, p_2 listener) {
        h_2.f(data, "data");
        ItemSearchChipBinding binding = this.binding;
        binding.chipView.setText(data);
        // Listener comes before data here, unlike the product and banner holders.
        binding.getRoot().setOnClickListener(new CategoryItemClickListener(listener, data, this, 21));
    }
}
