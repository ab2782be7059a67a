package app.orders.adapter;

import android.widget.FrameLayout;

import app.presentation.flow.BindingViewHolder;
import app.renvovia.CategoryItemClickListener;
import app.util.container.ImageLoader;
import ru.teltaro.android.databinding.ItemBrandBinding;
import ru.teltaro.android.domen.model.Brand;
import ru.teltaro.android.presentation.view.AspectRatioImageView;
import u5.p_2;
import utils.ViewUtils;
import reflect.h_2;

/**
 * Binds a brand tile. The logo sits in an aspect-ratio image view, and the root frame gets a 28dp
 * corner radius.
 */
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


    @Override
    public final void bind(Brand data, boolean needDelimiter, p_2 listener) {
        h_2.f(data, "data");
        ItemBrandBinding binding = this.binding;
        AspectRatioImageView aspectRatioImageView = binding.imageView;
        h_2.e(aspectRatioImageView, "imageView");
        ImageLoader.loadImage(aspectRatioImageView, data.getImage(), null, 6);
        FrameLayout root = binding.getRoot();
        h_2.e(root, "getRoot(...)");
        ImageLoader.setCornerRadius(root, ViewUtils.dpToPx(28));
        // A tap on the tile reports the brand and this holder.
        binding.getRoot().setOnClickListener(new CategoryItemClickListener(listener, data, this, 7));
    }
}
