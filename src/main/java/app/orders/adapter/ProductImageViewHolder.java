/*
 * Shows one product image from a string source through ImageLoader and reports taps on the image
 * view. The callback receives the string and the holder's adapter position, which is read at click
 * time so it stays current after items move.
 */
package app.orders.adapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;

import app.presentation.flow.BindingViewHolder;
import app.util.container.ImageLoader;
import ru.teltaro.android.databinding.ItemProductImageBinding;

public final class ProductImageViewHolder extends BindingViewHolder<String, ItemProductImageBinding> {
    public static final int $stable = 0;
    public final ItemProductImageBinding binding;

    public ProductImageViewHolder(ItemProductImageBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public final void bind(Object item, boolean flag, Function2 onImageClick) {
        String data = (String) item;
        Intrinsics.checkNotNullParameter(data, "data");
        ItemProductImageBinding binding = this.binding;
        ImageView imageView = binding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
        ImageLoader.load(imageView, data, 2131231224, 4);
        // A null callback makes the image ignore taps. The position is RecyclerView.NO_POSITION
        // (-1) if the holder is no longer bound when tapped.
        binding.imageView.setOnClickListener(v -> { if (onImageClick != null) onImageClick.invoke(data, getBindingAdapterPosition()); });
    }
}
