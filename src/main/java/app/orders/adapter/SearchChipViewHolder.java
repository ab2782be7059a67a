/*
 * Shows one string in a chip and passes it, with the holder's adapter position at tap time, to the
 * listener when tapped; a null listener leaves the chip inert.
 */
package app.orders.adapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import app.presentation.flow.BindingViewHolder;
import ru.teltaro.android.databinding.ItemSearchChipBinding;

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


    /**
     * The untyped item must be a String, or the cast fails; null fails the parameter check.
     */
    @Override
    public final void bind(Object item, boolean needDelimiter, Function2 listener) {
        String data = (String) item;
        Intrinsics.checkNotNullParameter(data, "data");
        ItemSearchChipBinding binding = this.binding;
        binding.chipView.setText(data);
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null) listener.invoke(data, getBindingAdapterPosition());
        });
    }
}
