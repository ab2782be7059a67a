package app.product.cart;

import ru.teltaro.android.databinding.ItemFullscreenImageBinding;

import v0.m0_2;

public final class FullscreenImageViewHolder extends m0_2 {
    public final ItemFullscreenImageBinding binding;

    /**
     * Keeps the binding so that bind calls reach the views without lookups.
     */
    public FullscreenImageViewHolder(ItemFullscreenImageBinding viewBinding) {
        super(viewBinding.getRoot());

        this.binding = viewBinding;
    }
}
