/*
 * Shows a banner image in a list row and forwards taps to the listener with the holder's adapter
 * position, but only for banners whose page alias is not blank.
 */
package app.orders.adapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;

import app.presentation.flow.BindingViewHolder;
import kotlin.text.StringsKt;
import app.util.container.ImageLoader;
import ru.teltaro.android.databinding.ItemBannerBinding;
import ru.teltaro.android.domen.model.Banner;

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


    /**
     * The alias is checked inside the click handler, so every banner gets a listener; blank means
     * empty or whitespace only, so an alias of "  " is treated like "".
     */
    @Override
    public final void bind(Object item, boolean needDelimiter, Function2 listener) {
        Banner data = (Banner) item;
        Intrinsics.checkNotNullParameter(data, "data");
        ItemBannerBinding binding = this.binding;
        ImageView imageView = binding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
        ImageLoader.loadImage(imageView, data.getImage(), null, 6);
        // Banners without a page alias are not clickable
        binding.getRoot().setOnClickListener(v -> {
            if (!StringsKt.isBlank(data.getPageAlias()) && listener != null) {
                listener.invoke(data, getBindingAdapterPosition());
            }
        });
    }
}
