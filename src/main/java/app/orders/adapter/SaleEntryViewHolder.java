/*
 * Binds a sale card inside a mixed list of DiffItem rows. Only ObjectItem rows are filled in, and
 * their value is cast to Sale. Any other DiffItem leaves the views untouched. The click listener
 * passes the whole DiffItem, not the Sale, to ItemClickListener with mode 1.
 */
package app.orders.adapter;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import android.widget.ImageView;
import android.widget.TextView;

import app.presentation.flow.DiffItem;
import app.presentation.flow.GenericBindingViewHolder;
import app.presentation.flow.ObjectItem;
import app.ui2.ViewUtils;
import app.util.container.ImageLoader;
import ru.teltaro.android.databinding.ItemSaleBinding;
import ru.teltaro.android.databinding.LayoutSaleItemContentBinding;
import ru.teltaro.android.domen.model.Sale;
import ru.teltaro.android.domen.model.Tag;

public final class SaleEntryViewHolder extends GenericBindingViewHolder<DiffItem> {
    public final ItemSaleBinding binding;

    public SaleEntryViewHolder(ItemSaleBinding itemSaleBinding) {
        super(itemSaleBinding);
        Intrinsics.checkNotNullParameter(itemSaleBinding, "binding");
        this.binding = itemSaleBinding;
    }

    @Override
    public final void bind(DiffItem diffItem, Function1 callback) {
        LayoutSaleItemContentBinding contentLayout = this.binding.contentLayout;
        // Rows that are not ObjectItems, such as IntItem, skip all binding, so a recycled holder
        // keeps its previous sale's content.
        if (diffItem instanceof ObjectItem) {
            ImageView imageView = contentLayout.imageView;
            Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
            Sale value = (Sale) ((ObjectItem) diffItem).value;
            // Loads the preview image, then rounds the same ImageView's corners to 20 dp converted
            // to pixels.
            ImageLoader.loadImage(imageView, value.getPreviewImage(), null, 6);
            ImageView roundedImageView = contentLayout.imageView;
            Intrinsics.checkNotNullExpressionValue(roundedImageView, "imageView");
            ImageLoader.setCornerRadius(roundedImageView, ViewUtils.dpToPx(20));
            TextView tagView = contentLayout.tagView;
            // Only the first tag is shown. An empty tag list or a null title gives empty text,
            // which also clears any old tag.
            Tag tag = (Tag) CollectionsKt.firstOrNull(value.getTags());
            String tagTitle = null;
            if (tag != null) {
                tagTitle = tag.getTitle();
            }
            tagView.setText(tagTitle == null ? "" : tagTitle);
            contentLayout.titleView.setText(value.getTitle());
            contentLayout.periodView.setText(value.getValidTo());
            // The listener sits on the content layout rather than on the card root as in
            // SaleViewHolder.
            contentLayout.getRoot().setOnClickListener(new ItemClickListener(callback, diffItem, 1));
        }
    }
}
