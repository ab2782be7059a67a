/*
 * Recycler view holder that keeps the inflated fullscreen image binding and hands its root view to
 * the base holder.
 */
package app.product.cart;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import ru.teltaro.android.databinding.ItemFullscreenImageBinding;


public final class FullscreenImageViewHolder extends ViewHolder {
    public final ItemFullscreenImageBinding binding;

    public FullscreenImageViewHolder(ItemFullscreenImageBinding viewBinding) {
        super(viewBinding.getRoot());

        this.binding = viewBinding;
    }
}
