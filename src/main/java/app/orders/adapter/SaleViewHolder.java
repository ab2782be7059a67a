/*
 * Binds a Sale directly to the sale card: preview image with rounded corners, first tag title,
 * title and validity text. A tap on the card root reports the sale and its current adapter
 * position to the bind callback.
 */
package app.orders.adapter;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;
import android.widget.TextView;

import app.presentation.flow.BindingViewHolder;
import app.ui2.ViewUtils;
import app.util.container.ImageLoader;
import ru.teltaro.android.databinding.ItemSaleBinding;
import ru.teltaro.android.databinding.LayoutSaleItemContentBinding;
import ru.teltaro.android.domen.model.Sale;
import ru.teltaro.android.domen.model.Tag;

public final class SaleViewHolder extends BindingViewHolder<Sale, ItemSaleBinding> {
    public final ItemSaleBinding binding;

    public SaleViewHolder(ItemSaleBinding itemSaleBinding) {
        super(itemSaleBinding);
        Intrinsics.checkNotNullParameter(itemSaleBinding, "binding");
        this.binding = itemSaleBinding;
    }

    @Override
    public final void bind(Object data, boolean hasDelimiterView, Function2 callback) {
        Sale promo = (Sale) data;
        Intrinsics.checkNotNullParameter(promo, "data");
        ItemSaleBinding b = this.binding;
        LayoutSaleItemContentBinding contentLayout = b.contentLayout;
        ImageView imageView = contentLayout.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
        ImageLoader.loadImage(imageView, promo.getPreviewImage(), null, 6);
        ImageView roundedImageView = contentLayout.imageView;
        Intrinsics.checkNotNullExpressionValue(roundedImageView, "imageView");
        // The 20 dp radius is converted to pixels for the screen density and applied to the same
        // view that just received the image.
        ImageLoader.setCornerRadius(roundedImageView, ViewUtils.dpToPx(20));
        TextView tagView = contentLayout.tagView;
        // Reads only the first tag. No tags, or a tag with a null title, gives empty text, so a
        // recycled card never shows an old tag.
        Tag tag = (Tag) CollectionsKt.firstOrNull(promo.getTags());
        String tagTitle = null;
        if (tag != null) {
            tagTitle = tag.getTitle();
        }
        tagView.setText(tagTitle == null ? "" : tagTitle);
        contentLayout.titleView.setText(promo.getTitle());
        contentLayout.periodView.setText(promo.getValidTo());
        // The position is read when the card is tapped, so it reflects moves since binding; with a
        // null callback the tap does nothing.
        b.getRoot().setOnClickListener(v -> {
            if (callback != null) {
                callback.invoke(promo, getBindingAdapterPosition());
            }
        });
    }
}
