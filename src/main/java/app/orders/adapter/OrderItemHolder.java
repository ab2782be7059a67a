/*
 * Binds one order line: image, name, prescription badge, price, an optional crossed-out regular
 * price with a discount badge, the quantity and a click callback. The mode, fixed at construction,
 * decides the figures: ORDER_DETAILS shows the subtotal and appends the unit price to the
 * quantity, while any other mode shows the unit price. The crossed-out price and the badge follow
 * a switch on the mode's ordinal, with one rule for each of the first two constants; any other
 * ordinal throws NoWhenBranchMatchedException.
 */
package app.orders.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.core.PriceFormat;
import app.presentation.flow.BindingViewHolder;
import app.util.container.ImageLoader;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.util.DimensionsKt;

import ru.teltaro.android.R;
import ru.teltaro.android.databinding.ItemOrderItemBinding;
import ru.teltaro.android.domen.model.orders.OrderItem;
import ru.teltaro.android.domen.model.orders.OrderItemKt;

public final class OrderItemHolder extends BindingViewHolder<OrderItem, ItemOrderItemBinding> {
    public static final int VIEW_TYPE = 0;
    public final ItemOrderItemBinding binding;
    public final OrderItemMode mode;
    /**
     * It is set to true in the constructor and never changed, so the profit and items-price checks
     * below depend only on the order figures.
     */
    public final boolean showProfit;

    /**
     * Defaults to CHECKOUT mode.
     */
    public OrderItemHolder(ItemOrderItemBinding binding) {
        this(binding, OrderItemMode.CHECKOUT);
    }

    public OrderItemHolder(ItemOrderItemBinding binding, OrderItemMode mode) {
        super(binding);
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
        this.showProfit = true;
        this.mode = mode;
    }

    @Override
    public final void bind(Object item, boolean showDivider, Function2 onItemClick) {
        OrderItem orderItem = (OrderItem) item;
        Intrinsics.checkNotNullParameter(orderItem, "data");
        ItemOrderItemBinding itemOrderItemBinding = this.binding;
        ImageView imageView = itemOrderItemBinding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
        ImageLoader.load(imageView, orderItem.getImage(), R.drawable.ic_product_placeholder_24x24, 4);
        View prescriptionView = itemOrderItemBinding.prescriptionView;
        Intrinsics.checkNotNullExpressionValue(prescriptionView, "prescriptionView");
        String string = itemOrderItemBinding.getRoot().getResources().getString(R.string.Prescription);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        int i = 8;
        prescriptionView.setVisibility(OrderItemKt.isPrescription(orderItem, string) ? 0 : 8);
        itemOrderItemBinding.nameView.setText(orderItem.getName());
        OrderItemMode orderItemMode = OrderItemMode.ORDER_DETAILS;
        // For example, 2 units at 150 with a subtotal of 300 show 300 in ORDER_DETAILS and 150 in
        // any other mode.
        BigDecimal subtotal = this.mode == orderItemMode ? orderItem.getSubtotal() : orderItem.getPrice();
        View priceView = itemOrderItemBinding.priceView;
        OrderItemMode currentMode = this.mode;
        // 4 is View.INVISIBLE: outside ORDER_DETAILS a zero price hides the text but keeps its
        // space, while ORDER_DETAILS shows the price even when it is zero.
        priceView.setVisibility(currentMode == orderItemMode || subtotal.signum() != 0 ? 0 : 4);
        itemOrderItemBinding.priceView.setText(PriceFormat.formatWithCurrency(subtotal));
        // Crossed-out price shown next to the actual one, or null when there is none.
        BigDecimal regularPrice;
        int ordinal = currentMode.ordinal();
        // Ordinal 0 is the first declared OrderItemMode constant and ordinal 1 the second, so
        // these branches depend on that declaration order.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            // The total items price is crossed out only when it exceeds the subtotal: 500 against
            // 450 shows 500, while 450 against 450 gives null.
            regularPrice = orderItem.getItemsPrice();
            if (!this.showProfit || regularPrice.compareTo(orderItem.getSubtotal()) <= 0) {
                regularPrice = null;
            }
        } else if (this.showProfit && orderItem.getQuantity() > 0 && orderItem.getProfit().signum() > 0) {
            // Adds the per-unit profit, rounded half-up to two places, to the unit price. For
            // example, price 100, profit 30 and quantity 4 give 30/4 = 7.50 and a regular price of
            // 107.50. The quantity check rules out division by zero.
            regularPrice = orderItem.getPrice().add(orderItem.getProfit().divide(BigDecimal.valueOf((long) orderItem.getQuantity()), 2, RoundingMode.HALF_UP));
        } else {
            regularPrice = null;
        }
        View regularPriceView = itemOrderItemBinding.regularPriceView;
        Intrinsics.checkNotNullExpressionValue(regularPriceView, "regularPriceView");
        regularPriceView.setVisibility(regularPrice != null ? 0 : 8);
        TextView textView = itemOrderItemBinding.regularPriceView;
        // Null becomes the empty string, so the hidden view keeps no stale price from a recycled
        // row.
        String formatWithCurrency = regularPrice != null ? PriceFormat.formatWithCurrency(regularPrice) : null;
        if (formatWithCurrency == null) {
            formatWithCurrency = "";
        }
        textView.setText(formatWithCurrency);
        View discountView = itemOrderItemBinding.discountView;
        Intrinsics.checkNotNullExpressionValue(discountView, "discountView");
        // The badge needs a crossed-out price first. Then ordinal 1 also needs a non-empty percent
        // label and ordinal 0 a positive discount; otherwise i stays 8, which is View.GONE.
        if (regularPrice != null) {
            int discountOrdinal = this.mode.ordinal();
            if (discountOrdinal != 0) {
                if (discountOrdinal != 1) {
                    throw new NoWhenBranchMatchedException();
                } else if (orderItem.getDiscountPercentLabel().length() > 0) {
                    i = 0;
                }
            } else if (orderItem.getDiscount() > 0) {
                i = 0;
            }
        }
        discountView.setVisibility(i);
        TextView discountTextView = itemOrderItemBinding.discountView;
        // The badge text is set on every bind, even when the badge is hidden. Ordinal 1 puts a
        // minus sign before the label, and ordinal 0 passes a discount such as 15 as "15%" into
        // FormatPercent.
        int textOrdinal = this.mode.ordinal();
        String discountText;
        if (textOrdinal != 0) {
            if (textOrdinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            discountText = "-" + orderItem.getDiscountPercentLabel();
        } else {
            discountText = itemOrderItemBinding.getRoot().getResources().getString(R.string.FormatPercent, orderItem.getDiscount() + "%");
            Intrinsics.checkNotNullExpressionValue(discountText, "getString(...)");
        }
        discountTextView.setText(discountText);
        String quantity = itemOrderItemBinding.getRoot().getResources().getString(R.string.FormatProductQuantity, Integer.valueOf(orderItem.getQuantity()));
        // Only ORDER_DETAILS appends " X " and the formatted unit price after the quantity text.
        if (this.mode == orderItemMode) {
            BigDecimal price = orderItem.getPrice();
            quantity = quantity + " X " + PriceFormat.formatWithCurrency(price);
        }
        itemOrderItemBinding.quantityView.setText(quantity);
        View delimiterView = itemOrderItemBinding.delimiterView;
        Intrinsics.checkNotNullExpressionValue(delimiterView, "delimiterView");
        delimiterView.setVisibility(showDivider ? 0 : 8);
        // The padding is reset to a fixed 12/8 dp on every bind, so no earlier change survives
        // recycling.
        itemOrderItemBinding.itemProductLayout.setPadding(DimensionsKt.dpToPx(12), DimensionsKt.dpToPx(8), DimensionsKt.dpToPx(12), DimensionsKt.dpToPx(8));
        // A fresh listener is set on each bind; it reads the adapter position at click time, and
        // clicks do nothing when onItemClick is null.
        itemOrderItemBinding.getRoot().setOnClickListener(v -> { if (onItemClick != null) onItemClick.invoke(orderItem, getBindingAdapterPosition()); });
    }
}
