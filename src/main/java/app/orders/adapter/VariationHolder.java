/*
 * Reuses the order-line layout to show one product variation: its first image, name, discounted
 * price, pack count, a prescription badge and a click callback. The padding of the product block
 * switches between a fixed no-divider padding and the layout's own padding. The layout's padding
 * is captured once at construction so that a recycled row can be restored to it.
 */
package app.orders.adapter;

import kotlin.collections.CollectionsKt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;

import app.core.PriceFormat;
import app.presentation.flow.BindingViewHolder;
import app.util.container.ImageLoader;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import t8.ViewUtils;

import ru.teltaro.android.R;
import ru.teltaro.android.databinding.ItemOrderItemBinding;
import ru.teltaro.android.domen.model.product.LabelX;
import ru.teltaro.android.domen.model.product.Variation;

public final class VariationHolder extends BindingViewHolder<Variation, ItemOrderItemBinding> {
    public static final int VIEW_TYPE = 0;
    public final ItemOrderItemBinding binding;
    /**
     * Left, top, right and bottom padding, read from the freshly inflated layout before any bind
     * changes it.
     */
    private final int[] defaultPadding;

    public VariationHolder(ItemOrderItemBinding binding) {
        super(binding);
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
        this.defaultPadding = new int[]{binding.itemProductLayout.getPaddingLeft(), binding.itemProductLayout.getPaddingTop(), binding.itemProductLayout.getPaddingRight(), binding.itemProductLayout.getPaddingBottom()};
    }

    @Override
    public final void bind(Object item, boolean showDivider, Function2 onItemClick) {
        Variation variation = (Variation) item;
        Intrinsics.checkNotNullParameter(variation, "data");
        ItemOrderItemBinding itemOrderItemBinding = this.binding;
        ImageView imageView = itemOrderItemBinding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
        // firstOrNull passes null to ImageLoader when the variation has no images, alongside the
        // placeholder drawable.
        ImageLoader.load(imageView, (String) CollectionsKt.firstOrNull(variation.getImages()), R.drawable.ic_product_placeholder_24x24, 4);
        itemOrderItemBinding.nameView.setText(variation.getName());
        View priceView = itemOrderItemBinding.priceView;
        Intrinsics.checkNotNullExpressionValue(priceView, "priceView");
        // 4 is View.INVISIBLE, so a hidden price still keeps its space; the text is set either
        // way.
        priceView.setVisibility(variation.getHasVisiblePrice() ? 0 : 4);
        TextView priceTextView = itemOrderItemBinding.priceView;
        String formatDiscountedPrice = PriceFormat.formatDiscountedPrice(variation.getPriceFrom(), variation.getActualPrice());
        // A null formatted price becomes the empty string, so the row keeps no text from a
        // previous bind.
        if (formatDiscountedPrice == null) {
            formatDiscountedPrice = "";
        }
        priceTextView.setText(formatDiscountedPrice);
        itemOrderItemBinding.quantityView.setText(itemOrderItemBinding.getRoot().getResources().getString(R.string.FormatProductQuantity, Integer.valueOf(variation.getCountInPackage())));
        View delimiterView = itemOrderItemBinding.delimiterView;
        Intrinsics.checkNotNullExpressionValue(delimiterView, "delimiterView");
        delimiterView.setVisibility(showDivider ? 0 : 8);
        // Without a divider the block gets a fixed 12/24/12/8 dp; with one, the saved values are
        // restored, so a recycled row does not keep the extra top padding.
        if (!showDivider) {
            itemOrderItemBinding.itemProductLayout.setPadding(ViewUtils.dp(12), ViewUtils.dp(24), ViewUtils.dp(12), ViewUtils.dp(8));
        } else {
            itemOrderItemBinding.itemProductLayout.setPadding(defaultPadding[0], defaultPadding[1], defaultPadding[2], defaultPadding[3]);
        }
        View prescriptionView = itemOrderItemBinding.prescriptionView;
        Intrinsics.checkNotNullExpressionValue(prescriptionView, "prescriptionView");
        List<LabelX> labels = variation.getLabels();
        // Shown only for an in-stock variation that carries the prescription label.
        int i = 8;
        // The loop stops at the first label whose title equals the localised Prescription string;
        // for an out-of-stock variation, i then stays 8, which is View.GONE.
        if (!labels.isEmpty()) {
            Iterator<LabelX> it = labels.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(it.next().getTitle(), itemOrderItemBinding.getRoot().getResources().getString(R.string.Prescription))) {
                    if (variation.getInStock()) {
                        i = 0;
                    }
                    break;
                }
            }
        }
        prescriptionView.setVisibility(i);
        // The listener reads the adapter position at click time and does nothing when onItemClick
        // is null.
        itemOrderItemBinding.getRoot().setOnClickListener(v -> { if (onItemClick != null) onItemClick.invoke(variation, getBindingAdapterPosition()); });
    }
}
