package app.orders.adapter;

import android.widget.ImageView;

import app.presentation.flow.BindingViewHolder;
import app.renvovia.CategoryItemClickListener;
import app.util.container.ImageLoader;
import ru.teltaro.android.databinding.ItemBannerBinding;
import ru.teltaro.android.domen.model.Banner;
import u5.p_2;
import reflect.h_2;

/**
 * Binds a banner. It is a single image with no text, and a tap on the whole row reports the banner
 * and this holder.
 */
public final class BannerViewHolder extends BindingViewHolder<Banner, ItemBannerBinding> {

    public static final int viewType;
    public final ItemBannerBinding binding;

    static {
        viewType = 0;
    }

    public BannerViewHolder(ItemBannerBinding binding) {
        super(binding);
        this.binding = binding;
    }


    @Override
    public final void bind(Banner data, boolean needDelimiter, p_2 listener) {
        h_2.f(data, "data");
        ItemBannerBinding binding = this.binding;
        ImageView imageView = binding.imageView;
        h_2.e(imageView, "imageView");
        ImageLoader.loadImage(imageView, data.getImage(), null, 6);
        binding.getRoot().setOnClickListener(new CategoryItemClickListener(data, listener, this, 5));
    }
}
