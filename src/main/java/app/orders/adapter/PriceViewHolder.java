/*
 * Binds the price block of a product page from a pair of product and outlet. bind fills the price
 * title, the current, old and discount prices, a bonus amount and the analog button, then calls
 * bindCartControls. bindCartControls handles the buy button and the cart counter on its own and
 * can be run alone when only cart state changes. Visibility rules chain: the old price and the
 * discount read priceLayout's visibility, and the bonus base reads the discount view's, so these
 * views must be set in this order. Clicks go through small listener objects that call the
 * callbacks held here.
 */
package app.orders.adapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;

import app.core.PriceFormat;
import app.presentation.flow.BindingViewHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import ru.teltaro.android.databinding.ItemProductPriceBinding;
import ru.teltaro.android.domen.model.Outlet;
import ru.teltaro.android.domen.model.product.Product;

public final class PriceViewHolder extends BindingViewHolder<Pair<? extends Product, ? extends Outlet>, ItemProductPriceBinding> {
    public final ItemProductPriceBinding binding;
    /**
     * The buy, plus, minus and select-analog callbacks each receive the bound product;
     * onCartAction takes no argument.
     */
    public final Function1 onBuyClick;
    public final Function0 onCartAction;
    public final Function1 onPlusClick;
    public final Function1 onMinusClick;
    public final Function1 onSelectAnalogClick;

    public PriceViewHolder(ItemProductPriceBinding binding, Function1 onBuyClick, Function0 onCartAction, Function1 onPlusClick, Function1 onMinusClick, Function1 onSelectAnalogClick) {
        super(binding);
        this.binding = binding;
        this.onBuyClick = onBuyClick;
        this.onCartAction = onCartAction;
        this.onPlusClick = onPlusClick;
        this.onMinusClick = onMinusClick;
        this.onSelectAnalogClick = onSelectAnalogClick;
    }

    @Override
    public final void bind(Object item, boolean flag, Function2 onClick) {
        Pair data = (Pair) item;
        Intrinsics.checkNotNullParameter(data, "data");
        Product product = (Product) data.component1();
        Outlet outlet = (Outlet) data.component2();
        ItemProductPriceBinding binding = this.binding;
        binding.priceTitleView.setText(product.getInStock() ? 2131952222 : 2131952241);
        View view = binding.priceLayout;
        Intrinsics.checkNotNullExpressionValue(view, "priceLayout");
        // The price row shows only when the product is in stock and its price is marked visible; 0
        // is VISIBLE and 8 is GONE.
        view.setVisibility(product.getInStock() && product.getHasVisiblePrice() ? 0 : 8);
        TextView textView = binding.priceView;
        String formatDiscountedPrice = PriceFormat.formatDiscountedPrice(product.getPriceFrom(), product.getActualPrice());
        // A null formatted price is shown as empty text, so null is never passed to the view.
        if (formatDiscountedPrice == null) {
            formatDiscountedPrice = "";
        }
        textView.setText(formatDiscountedPrice);
        View view2 = binding.oldPriceView;
        Intrinsics.checkNotNullExpressionValue(view2, "oldPriceView");
        // Depends on the priceLayout visibility set just above, so the old price never shows while
        // the price row is hidden.
        view2.setVisibility(binding.priceLayout.getVisibility() == 0 && product.getHasVisibleOldPrice() ? 0 : 8);
        binding.oldPriceView.setText(PriceFormat.formatWithCurrency(product.getRegularPrice()));
        View view3 = binding.discountView;
        Intrinsics.checkNotNullExpressionValue(view3, "discountView");
        view3.setVisibility(binding.priceLayout.getVisibility() == 0 && product.getHasVisibleDiscount() ? 0 : 8);
        TextView textView2 = binding.discountView;
        // The discount value is passed as the single format argument of the discount string
        // resource.
        Object[] objArr = {product.getDiscount()};
        String string = binding.getRoot().getContext().getString(2131952237, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(string, "context().getString(stringRes, *formatArgs)");
        textView2.setText(string);
        TextView textView3 = binding.bonusesView;
        View view4 = binding.discountView;
        Intrinsics.checkNotNullExpressionValue(view4, "discountView");
        // With a visible discount the bonus base is the sale price, otherwise the regular price.
        // This reads discountView after its visibility has been set above.
        BigDecimal price = view4.getVisibility() == 0 ? product.getSalePrice() : product.getRegularPrice();
        Intrinsics.checkNotNullParameter(price, "price");
        // Bonuses are a hundredth of the price, formatted in the Russian locale.
        DecimalFormat format = new DecimalFormat("#,##0.##", new DecimalFormatSymbols(Locale.forLanguageTag("ru-RU")));
        format.setMaximumFractionDigits(2);
        format.setRoundingMode(RoundingMode.HALF_UP);
        // Dividing by exactly 100 always gives a terminating decimal, so BigDecimal.divide needs
        // no rounding context. Formatting then rounds half up to two decimals. Example: a price of
        // 1234.50 gives 12.345, shown as 12,35 with the Russian decimal comma; 1500 gives 15, with
        // no fraction because of the ## pattern.
        String bonuses = format.format(price.divide(new BigDecimal(100)));
        Intrinsics.checkNotNullExpressionValue(bonuses, "format(...)");
        Object[] objArr2 = {bonuses};
        String string2 = binding.getRoot().getContext().getString(2131952206, Arrays.copyOf(objArr2, objArr2.length));
        Intrinsics.checkNotNullExpressionValue(string2, "context().getString(stringRes, *formatArgs)");
        textView3.setText(string2);
        bindCartControls(product);
        // Mode 0 of ProductClickListener calls onSelectAnalogClick with this product.
        binding.selectAnalogButton.setOnClickListener(new ProductClickListener(this, product, 0));
        View view5 = binding.selectAnalogButton;
        Intrinsics.checkNotNullExpressionValue(view5, "selectAnalogButton");
        // An out-of-stock product shows the analog button in place of the info rows; an in-stock
        // product shows the rows and hides the button.
        view5.setVisibility(!product.getInStock() ? 0 : 8);
        View view6 = binding.infoRowsLayout;
        Intrinsics.checkNotNullExpressionValue(view6, "infoRowsLayout");
        view6.setVisibility(!product.getInStock() ? 8 : 0);
        // For an out-of-stock product, the button stays only when analogs are listed or flagged as
        // existing; with neither, it is hidden again.
        if (!product.getInStock()) {
            if (product.getAnalogs().isEmpty() && !product.getAnalogsExist()) {
                MaterialButton materialButton = binding.selectAnalogButton;
                Intrinsics.checkNotNullExpressionValue(materialButton, "selectAnalogButton");
                materialButton.setVisibility(View.GONE);
            } else {
                MaterialButton materialButton2 = binding.selectAnalogButton;
                Intrinsics.checkNotNullExpressionValue(materialButton2, "selectAnalogButton");
                materialButton2.setVisibility(View.VISIBLE);
            }
        }
        View view7 = binding.bonusesView;
        Intrinsics.checkNotNullExpressionValue(view7, "bonusesView");
        view7.setVisibility(8);
    }

    /**
     * Refreshes only the cart-related views from the product. ProductAdapter calls this alone for
     * ChangePayload updates, so it must rely only on the product passed in.
     */
    public final void bindCartControls(final Product product) {
        Intrinsics.checkNotNullParameter(product, "product");
        final ItemProductPriceBinding binding = this.binding;
        View view = binding.buyButton;
        Intrinsics.checkNotNullExpressionValue(view, "buyButton");
        // For an in-stock product exactly one choice shows: the buy button when the cart count is
        // 0, otherwise toCart and the counter. An out-of-stock product hides all three.
        view.setVisibility(product.getCountInCart() == 0 && product.getInStock() ? 0 : 8);
        // The buttons are disabled, not hidden, while a cart change is in progress, so taps are
        // ignored until it finishes.
        binding.buyButton.setEnabled(!product.isCartMutationInProgress());
        binding.buyButton.setOnClickListener(new ProductClickListener(this, product, 1));
        View view2 = binding.toCartButton;
        Intrinsics.checkNotNullExpressionValue(view2, "toCartButton");
        view2.setVisibility(product.getCountInCart() != 0 && product.getInStock() ? 0 : 8);
        binding.toCartButton.setOnClickListener(v -> onCartAction.invoke());
        View view3 = binding.cartButton;
        Intrinsics.checkNotNullExpressionValue(view3, "cartButton");
        view3.setVisibility(product.getCountInCart() != 0 && product.getInStock() ? 0 : 8);
        binding.cartButton.setCount(product.getCountInCart());
        binding.cartButton.setActionsEnabled(!product.isCartMutationInProgress());
        // Plus is also blocked once the order quantity limit is reached.
        binding.cartButton.setPlusEnabled((product.isCartMutationInProgress() || product.isCartOrderQuantityLimitReached()) ? false : true);
        // ProductCallback mode 0 calls onPlusClick and mode 1 calls onMinusClick, each with this
        // product.
        binding.cartButton.setOnPlusClick(new ProductCallback(this, product, 0));
        binding.cartButton.setOnMinusClick(new ProductCallback(this, product, 1));
    }
}
