package app.orders.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import app.presentation.flow.DiffItem;
import app.presentation.flow.GenericBindingViewHolder;
import app.presentation.flow.ObjectItem;
import app.util.ViewUtils;
import app.util.container.ImageLoader;
import ru.teltaro.android.databinding.ItemSaleBinding;
import ru.teltaro.android.databinding.LayoutSaleItemContentBinding;
import ru.teltaro.android.domen.model.Sale;
import ru.teltaro.android.domen.model.Tag;

/**
 * The same sale card as SaleViewHolder, fed from DiffItem lists. Only an ObjectItem carries a
 * Sale.
 */
public final class SaleEntryViewHolder extends GenericBindingViewHolder<DiffItem> {
    public final ItemSaleBinding binding;

    public SaleEntryViewHolder(ItemSaleBinding itemSaleBinding) {
        v5.h_2.f(itemSaleBinding, "binding");
        super(itemSaleBinding);
        this.binding = itemSaleBinding;
    }

    @Override
    public final void bind(DiffItem diffItem, u5.l_2 callback) {
        LayoutSaleItemContentBinding contentLayout = this.binding.contentLayout;
        // Any other DiffItem, such as an IntItem, leaves the card views and listener untouched.
        if (diffItem instanceof ObjectItem) {
            ImageView imageView = contentLayout.imageView;
            v5.h_2.e(imageView, "imageView");
            // The wrapped value must be a Sale, or this cast throws.
            Sale value = (Sale) ((ObjectItem) diffItem).value;
            ImageLoader.loadImage(imageView, value.getPreviewImage(), null, 6);
            ImageView roundedImageView = contentLayout.imageView;
            v5.h_2.e(roundedImageView, "imageView");
            ImageLoader.setCornerRadius(roundedImageView, ViewUtils.dpToPx(20));
            TextView tagView = contentLayout.tagView;
            Tag tag = (Tag) i5.i_2.e0(value.getTags());
            String tagTitle = null;
            if (tag != null) {
                tagTitle = tag.getTitle();
            }
            // A missing tag or title shows an empty string, so a recycled card does not keep old
            // text.
            tagView.setText(tagTitle == null ? "" : tagTitle);
            contentLayout.titleView.setText(value.getTitle());
            contentLayout.periodView.setText(value.getValidTo());
            // The click is set on the content root, not the item root, and passes the whole
            // DiffItem.
            contentLayout.getRoot().setOnClickListener(new ItemClickListener(callback, diffItem, 1));
        }
    }
}
