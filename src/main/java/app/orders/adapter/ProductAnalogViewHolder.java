/*
 * Binds one analog product row: the first product image, the name, the current price, an optional
 * old price and discount badge, and an add button whose tint, icon and description change with the
 * count in the cart. Out-of-stock products are dimmed and disabled and ignore taps on the add
 * button; in-stock taps go to the listener with the product and its position. The divider follows
 * needDelimiter.
 */
package app.orders.adapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.PriceFormat;
import app.presentation.flow.BindingViewHolder;
import app.util.container.ImageLoader;
import colors.ColorUtils;
import ru.teltaro.android.databinding.ItemAnalogBinding;
import ru.teltaro.android.domen.model.product.Product;

public final class ProductAnalogViewHolder extends BindingViewHolder<Product, ItemAnalogBinding> {

    public static final int viewType;
    public final ItemAnalogBinding binding;

    static {
        viewType = 0;
    }

    public ProductAnalogViewHolder(ItemAnalogBinding binding) {
        super(binding);
        this.binding = binding;
    }


    @Override
    public final void bind(Object item, boolean needDelimiter, Function2 listener) {
        Product data = (Product) item;
        Intrinsics.checkNotNullParameter(data, "data");
        ItemAnalogBinding binding = this.binding;
        ImageView imageView = binding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
        // Only the first image is loaded; an empty list passes null.
        ImageLoader.loadImage(imageView, (String) CollectionsKt.firstOrNull(data.getImages()), null, 6);

        View priceView = binding.priceView;
        Intrinsics.checkNotNullExpressionValue(priceView, "priceView");
        priceView.setVisibility(data.getHasVisiblePrice() ? 0 : 8);

        View discountView = binding.discountView;
        Intrinsics.checkNotNullExpressionValue(discountView, "discountView");
        // The badge needs both hasVisiblePrice and hasVisibleDiscount; with no visible price, all
        // three price views are gone whatever the other flags say.
        discountView.setVisibility(data.getHasVisiblePrice() && data.getHasVisibleDiscount() ? 0 : 8);
        // The text is set even while the badge is hidden, with the discount as the argument of a
        // format string resource.
        binding.discountView.setText(binding.getRoot().getResources().getString(2131952237, data.getDiscount()));

        View regularPriceView = binding.regularPriceView;
        Intrinsics.checkNotNullExpressionValue(regularPriceView, "regularPriceView");
        regularPriceView.setVisibility(data.getHasVisiblePrice() && data.getHasVisibleOldPrice() ? 0 : 8);
        // The regular price is formatted and set whatever its visibility.
        binding.regularPriceView.setText(PriceFormat.formatPrice(data.getRegularPrice()));

        TextView textView = binding.priceView;
        // A null result becomes an empty string so the price view is cleared.
        String priceText = PriceFormat.formatPriceFrom(data.getPriceFrom(), data.getActualPrice());
        if (priceText == null) {
            priceText = "";
        }
        textView.setText(priceText);

        binding.nameView.setText(data.getName());

        // A count above zero picks the in-cart set of tint, icon and content description; zero or
        // below picks the other set.
        boolean inCart = data.getCountInCart() > 0;
        binding.addLayout.setBackgroundTintList(ColorUtils.getColorStateList(binding.getRoot().getContext(), inCart ? 2131099779 : 2131099684));
        binding.addIconView.setImageResource(inCart ? 2131231022 : 2131231102);
        binding.addLayout.setContentDescription(binding.getRoot().getResources().getString(inCart ? 2131951650 : 2131951649));

        // The stock check runs at tap time on the product captured at bind; a null listener also
        // makes taps do nothing.
        binding.addLayout.setOnClickListener(v -> { if (data.getInStock() && listener != null) listener.invoke(data, getBindingAdapterPosition()); });

        // Unavailable products are drawn at half opacity and disabled; in-stock ones are fully
        // opaque and enabled.
        binding.analogLayout.setAlpha(data.getInStock() ? 1.0f : 0.5f);
        binding.analogLayout.setEnabled(data.getInStock());

        View delimiterView = binding.delimiterView;
        Intrinsics.checkNotNullExpressionValue(delimiterView, "delimiterView");
        delimiterView.setVisibility(needDelimiter ? 0 : 8);
    }
}
