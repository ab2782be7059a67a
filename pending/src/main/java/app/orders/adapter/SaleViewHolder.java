package app.orders.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import app.presentation.flow.BindingViewHolder;
import app.renvovia.CategoryItemClickListener;
import app.util.ViewUtils;
import app.util.container.ImageLoader;
import ru.teltaro.android.databinding.ItemSaleBinding;
import ru.teltaro.android.databinding.LayoutSaleItemContentBinding;
import ru.teltaro.android.domen.model.Sale;
import ru.teltaro.android.domen.model.Tag;

/**
 * A promotion card bound directly from a Sale. Every text field is set on each bind so recycled
 * views keep nothing stale.
 */
public final class SaleViewHolder extends BindingViewHolder<Sale, ItemSaleBinding> {
    public final ItemSaleBinding binding;

    public SaleViewHolder(ItemSaleBinding itemSaleBinding) {
        v5.h_2.f(itemSaleBinding, "binding");
        super(itemSaleBinding);
        this.binding = itemSaleBinding;
    }

    @Override
    public final void bind(Object data, boolean hasDelimiterView, u5.p_2 callback) {
        Sale promo = (Sale) data;
        v5.h_2.f(promo, "data");
        ItemSaleBinding b = this.binding;
        LayoutSaleItemContentBinding contentLayout = b.contentLayout;
        ImageView imageView = contentLayout.imageView;
        v5.h_2.e(imageView, "imageView");
        ImageLoader.loadImage(imageView, promo.getPreviewImage(), null, 6);
        ImageView roundedImageView = contentLayout.imageView;
        v5.h_2.e(roundedImageView, "imageView");
        // A 20 dp radius is converted to pixels for the current screen density.
        ImageLoader.setCornerRadius(roundedImageView, ViewUtils.dpToPx(20));
        TextView tagView = contentLayout.tagView;
        Tag tag = (Tag) i5.i_2.e0(promo.getTags());
        String tagTitle = null;
        if (tag != null) {
            tagTitle = tag.getTitle();
        }
        // With no tag, or a tag without a title, the tag view is cleared to an empty string
        // instead of keeping the previous text.
        tagView.setText(tagTitle == null ? "" : tagTitle);
        contentLayout.titleView.setText(promo.getTitle());
        contentLayout.periodView.setText(promo.getValidTo());
        // The click captures this Sale and holder.
        b.getRoot().setOnClickListener(new CategoryItemClickListener(callback, promo, this, 18));
    }
}
