/*
 * Shows a brand image in an aspect-ratio image view inside a root layout with rounded corners, and
 * reports taps on the root to the listener.
 */
package app.orders.adapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.ui2.ViewUtils;

import android.widget.FrameLayout;

import app.presentation.flow.BindingViewHolder;
import app.util.container.ImageLoader;
import ru.teltaro.android.databinding.ItemBrandBinding;
import ru.teltaro.android.domen.model.Brand;
import ru.teltaro.android.presentation.view.AspectRatioImageView;

public final class BrandViewHolder extends BindingViewHolder<Brand, ItemBrandBinding> {

    public static final int viewType;
    public final ItemBrandBinding binding;

    static {
        viewType = 0;
    }

    public BrandViewHolder(ItemBrandBinding binding) {
        super(binding);
        this.binding = binding;
    }


    /**
     * The click handler calls the listener without a null check and passes the holder itself, not
     * an adapter position, as the second argument, so the caller must supply a non-null listener
     * that accepts a holder.
     */
    @Override
    public final void bind(Object item, boolean needDelimiter, Function2 listener) {
        Brand data = (Brand) item;
        Intrinsics.checkNotNullParameter(data, "data");
        ItemBrandBinding binding = this.binding;
        AspectRatioImageView aspectRatioImageView = binding.imageView;
        Intrinsics.checkNotNullExpressionValue(aspectRatioImageView, "imageView");
        ImageLoader.loadImage(aspectRatioImageView, data.getImage(), null, 6);
        FrameLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The radius, 28 dp converted to pixels for the device density, is applied to the root
        // FrameLayout.
        ImageLoader.setCornerRadius(root, ViewUtils.dpToPx(28));
        binding.getRoot().setOnClickListener(v -> listener.invoke(data, this));
    }
}
