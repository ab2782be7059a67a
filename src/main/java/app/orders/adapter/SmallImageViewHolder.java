/*
 * Shows a small product image through ImageLoader, with its own placeholder resource, and reports
 * taps on the whole item rather than only the image. A tap passes the image string and the adapter
 * position read at click time.
 */
package app.orders.adapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import android.widget.ImageView;

import app.presentation.flow.BindingViewHolder;
import app.util.container.ImageLoader;
import ru.teltaro.android.databinding.ItemSmallImageBinding;

public final class SmallImageViewHolder extends BindingViewHolder<String, ItemSmallImageBinding> {
    public static final int $stable = 0;
    public final ItemSmallImageBinding binding;

    public SmallImageViewHolder(ItemSmallImageBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public final void bind(Object item, boolean flag, Function2 onImageClick) {
        String data = (String) item;
        Intrinsics.checkNotNullParameter(data, "data");
        ItemSmallImageBinding binding = this.binding;
        ImageView imageView = binding.productImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "productImage");
        ImageLoader.load(imageView, data, 2131231225, 4);
        // Nothing happens on tap when no callback is given; a holder that is no longer bound
        // reports NO_POSITION (-1).
        binding.getRoot().setOnClickListener(v -> { if (onImageClick != null) onImageClick.invoke(data, getBindingAdapterPosition()); });
    }
}
