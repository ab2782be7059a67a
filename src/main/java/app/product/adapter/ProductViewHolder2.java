/*
 * Binds a product cell (ItemProductBinding) to a Product: image, prescription badge, labels,
 * prices, name, favourite state, cart controls, out-of-stock dimming and ad text, and routes every
 * clickable view to a caller-supplied callback through ClickDispatcher. Two static helpers repeat
 * the cart-control and favourite parts of bindProduct, so either can be refreshed without a full
 * bind. The labels adapter is created on the first in-stock bind and kept on the holder.
 * Subclasses supply the ListItem attach, detach, check and presenter hooks.
 */
package app.product.adapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import java.util.Iterator;

import app.presentation.flow.BindingListAdapter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import app.orders.adapter.LabelHolder;
import ru.teltaro.android.databinding.ItemLabelBinding;
import app.orders.adapter.DiffCallback;
import app.core.PriceFormat;
import app.util.container.ImageLoader;

import ru.teltaro.android.R;
import ru.teltaro.android.databinding.ItemProductBinding;
import ru.teltaro.android.domen.model.GroupType;
import ru.teltaro.android.domen.model.ad.AdMarking;
import ru.teltaro.android.domen.model.ad.Disclaimer;
import ru.teltaro.android.domen.model.product.LabelX;
import ru.teltaro.android.domen.model.product.Product;
import ru.teltaro.android.domen.model.product.ProductKt;


public abstract class ProductViewHolder2 extends ViewHolder {

    public static final int VIEW_TYPE;

    /**
     * Null until the first bind of an in-stock product; after that the same adapter instance is
     * reused for every later bind of this holder.
     */
    public BindingListAdapter labelsAdapter;

    static {
        VIEW_TYPE = 0;
    }

    public ProductViewHolder2(View view) {
        super(view);
    }

    /**
     * Rebinds only the cart controls by the same rules as bindProduct: the buy button shows for an
     * in-stock product with zero in cart, the counter block for an in-stock product with a
     * non-zero count, and neither when out of stock. Example: in stock with 2 in cart hides the
     * buy button and shows the counter reading 2. A null product returns without touching any
     * view.
     */
    public static void bindCartActions(ItemProductBinding itemProductBinding, Product product, Function1 onPlusClick, Function1 onMinusClick) {
        Intrinsics.checkNotNullParameter(itemProductBinding, "<this>");
        Intrinsics.checkNotNullParameter(onPlusClick, "onPlusClick");
        Intrinsics.checkNotNullParameter(onMinusClick, "onMinusClick");
        if (product == null) {
            return;
        }
        boolean showBuyButton = product.getInStock() && product.getCountInCart() == 0;
        View buyButton = itemProductBinding.buyButton;
        Intrinsics.checkNotNullExpressionValue(buyButton, "buyButton");
        buyButton.setVisibility(showBuyButton ? 0 : 8);
        itemProductBinding.buyButton.setOnClickListener(new ClickDispatcher(onPlusClick, product, 5));
        boolean showCartActions = product.getInStock() && product.getCountInCart() != 0;
        View cartActionRoot = itemProductBinding.cartActionLayout.getRoot();
        Intrinsics.checkNotNullExpressionValue(cartActionRoot, "getRoot(...)");
        cartActionRoot.setVisibility(showCartActions ? 0 : 8);
        itemProductBinding.cartActionLayout.countView.setText(String.valueOf(product.getCountInCart()));
        itemProductBinding.cartActionLayout.minusImageView.setOnClickListener(new ClickDispatcher(onMinusClick, product, 6));
        // The plus icon is disabled once the order quantity limit is reached, though its listener
        // is still set; the minus icon is never disabled here.
        itemProductBinding.cartActionLayout.plusImageView.setEnabled(!product.isCartOrderQuantityLimitReached());
        itemProductBinding.cartActionLayout.plusImageView.setOnClickListener(new ClickDispatcher(onPlusClick, product, 7));
    }

    /**
     * The icon's selected state mirrors isFavorite and its click goes to onFavoriteClick; a null
     * product leaves the icon as it was.
     */
    public static void bindFavorite(ItemProductBinding itemProductBinding, Product product, Function1 onFavoriteClick) {
        Intrinsics.checkNotNullParameter(itemProductBinding, "<this>");
        Intrinsics.checkNotNullParameter(onFavoriteClick, "onFavoriteClick");
        if (product == null) {
            return;
        }
        itemProductBinding.imageLayout.favoriteImageView.setSelected(product.isFavorite());
        itemProductBinding.imageLayout.favoriteImageView.setOnClickListener(new ClickDispatcher(onFavoriteClick, product, 3));
    }

    public abstract void attachTo(ListItem listItem);

    public abstract void detachFrom(ListItem listItem);

    /**
     * A null product returns before any view is touched, so the views keep whatever the previous
     * bind set. onSelectAnalogClick is the only callback not checked for null. Steps run in order:
     * layout reset, analog button, image, prescription badge, labels, prices, name, favourite,
     * cart controls, dimming, ad text.
     */
    public final void bindProduct(ItemProductBinding itemProductBinding, Product product, Function1 onItemClick, Function1 onFavoriteClick,
            Function1 onPlusClick, Function1 onMinusClick, Function1 onSelectAnalogClick, Function1 onAdClick) {
        LabelX prescriptionLabel;
        Intrinsics.checkNotNullParameter(itemProductBinding, "<this>");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Intrinsics.checkNotNullParameter(onFavoriteClick, "onFavoriteClick");
        Intrinsics.checkNotNullParameter(onPlusClick, "onPlusClick");
        Intrinsics.checkNotNullParameter(onMinusClick, "onMinusClick");
        Intrinsics.checkNotNullParameter(onAdClick, "onAdClick");
        if (product == null) {
            return;
        }
        // Background, item click, root and product layout visibility and both hidden show-all
        // views are reset on every bind, so nothing from an earlier bind of a recycled holder
        // survives in these views.
        itemProductBinding.getRoot().setBackgroundResource(R.drawable.product_item_square);
        itemProductBinding.getRoot().setOnClickListener(new ClickDispatcher(onItemClick, product, 8));
        View root = itemProductBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        root.setVisibility(0);
        View itemProductLayout = itemProductBinding.itemProductLayout;
        Intrinsics.checkNotNullExpressionValue(itemProductLayout, "itemProductLayout");
        itemProductLayout.setVisibility(0);
        View showAllLabelView = itemProductBinding.showAllLabelView;
        Intrinsics.checkNotNullExpressionValue(showAllLabelView, "showAllLabelView");
        showAllLabelView.setVisibility(8);
        View showAllButton = itemProductBinding.showAllButton;
        Intrinsics.checkNotNullExpressionValue(showAllButton, "showAllButton");
        showAllButton.setVisibility(8);
        // Only out-of-stock products touch the analog button here: ImageLoader.disable is applied
        // when there is no analog list and analogsExist is false, otherwise ImageLoader.enable
        // with the select-analog text. In-stock products skip this step, and the button is hidden
        // further down.
        if (!product.getInStock()) {
            if (product.getAnalogs().isEmpty() && !product.getAnalogsExist()) {
                MaterialButton selectAnalogButton = itemProductBinding.selectAnalogButton;
                Intrinsics.checkNotNullExpressionValue(selectAnalogButton, "selectAnalogButton");
                ImageLoader.disable(selectAnalogButton);
            } else {
                MaterialButton selectAnalogButton = itemProductBinding.selectAnalogButton;
                Intrinsics.checkNotNullExpressionValue(selectAnalogButton, "selectAnalogButton");
                ImageLoader.enable(selectAnalogButton);
                itemProductBinding.selectAnalogButton.setText(itemProductBinding.getRoot().getContext().getString(R.string.analog_select));
            }
        }
        ImageView imageView = itemProductBinding.imageLayout.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
        // Passes the first image, or null when the list is empty, together with the big_hole_pic
        // drawable.
        ImageLoader.loadImage(imageView, (String) CollectionsKt.firstOrNull(product.getImages()), R.drawable.big_hole_pic, true);
        View notAvailableView = itemProductBinding.imageLayout.notAvailableView;
        Intrinsics.checkNotNullExpressionValue(notAvailableView, "notAvailableView");
        // x ^ true equals !x, so the overlay is VISIBLE (0) when out of stock and GONE (8)
        // otherwise.
        notAvailableView.setVisibility(product.getInStock() ^ true ? 0 : 8);
        // Read from resources on each bind, so the match below follows the current configuration's
        // string.
        String string = itemProductBinding.getRoot().getResources().getString(R.string.product_prescription_label_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // First label whose title equals the prescription label title, or null
        Iterator<LabelX> it = product.getLabels().iterator();
        while (true) {
            if (!it.hasNext()) {
                prescriptionLabel = null;
                break;
            }
            prescriptionLabel = it.next();
            // areEqual is null-safe; the first matching label wins and later matches are ignored.
            if (Intrinsics.areEqual(prescriptionLabel.getTitle(), string)) {
                break;
            }
        }
        View prescriptionView = itemProductBinding.prescriptionView;
        Intrinsics.checkNotNullExpressionValue(prescriptionView, "prescriptionView");
        // The badge shows only for an in-stock product with a matching label, but the colours
        // below are applied whenever a label matches. Color.parseColor throws
        // IllegalArgumentException on an unparsable string, which ends the bind before labels,
        // prices and cart controls are set.
        prescriptionView.setVisibility(prescriptionLabel != null && product.getInStock() ? 0 : 8);
        if (prescriptionLabel != null) {
            itemProductBinding.prescriptionView.setTextColor(Color.parseColor(prescriptionLabel.getTextColor()));
            itemProductBinding.prescriptionView.getBackground().setTint(Color.parseColor(prescriptionLabel.getBackgroundColor()));
        }
        View labelsView = itemProductBinding.imageLayout.labelsView;
        Intrinsics.checkNotNullExpressionValue(labelsView, "labelsView");
        labelsView.setVisibility(product.getInStock() ? 0 : 8);
        // The adapter is created once and attached to labelsView on first use. Each bind then
        // submits at most one label, the prioritized one with the PACKAGE check as argument, or an
        // empty list that clears labels left from a previous product.
        if (product.getInStock()) {
            if (this.labelsAdapter == null) {
                BindingListAdapter bindingListAdapter = new BindingListAdapter((inflater, parent) -> ItemLabelBinding.inflate((LayoutInflater) inflater, (ViewGroup) parent, false), binding -> new LabelHolder((ItemLabelBinding) binding, false), DiffCallback.Companion.getLABEL(), null);
                this.labelsAdapter = bindingListAdapter;
                itemProductBinding.imageLayout.labelsView.setAdapter(bindingListAdapter);
            }
            ListAdapter adapter = this.labelsAdapter;
            if (adapter != null) {
                LabelX prioritizedLabel = ProductKt.getPrioritizedLabel(product,
                        itemProductBinding.getRoot().getContext(), product.getGroupType() == GroupType.PACKAGE);
                adapter.submitList(prioritizedLabel == null ? EmptyList.INSTANCE : CollectionsKt.listOf(prioritizedLabel));
            }
        }
        View priceLayout = itemProductBinding.priceLayout;
        Intrinsics.checkNotNullExpressionValue(priceLayout, "priceLayout");
        // INVISIBLE (4) rather than GONE keeps the space the price area occupies while it is
        // hidden.
        priceLayout.setVisibility(product.getHasVisiblePrice() ^ true ? 4 : 0);
        View discountView = itemProductBinding.discountView;
        Intrinsics.checkNotNullExpressionValue(discountView, "discountView");
        // Shown only when both price and discount are visible; the text is set either way, from
        // product_discount_label with getDiscount as its argument.
        discountView.setVisibility(product.getHasVisiblePrice() && product.getHasVisibleDiscount() ? 0 : 8);
        itemProductBinding.discountView.setText(itemProductBinding.getRoot().getResources().getString(R.string.product_discount_label, product.getDiscount()));
        View regularPriceView = itemProductBinding.regularPriceView;
        Intrinsics.checkNotNullExpressionValue(regularPriceView, "regularPriceView");
        regularPriceView.setVisibility(product.getHasVisiblePrice() && product.getHasVisibleOldPrice() ? 0 : 8);
        itemProductBinding.regularPriceView.setText(PriceFormat.formatWithCurrency(product.getRegularPrice()));
        TextView textView = itemProductBinding.priceView;
        // A null result becomes an empty string, clearing any price left from a previous bind.
        String formatDiscountedPrice = PriceFormat.formatDiscountedPrice(product.getPriceFrom(), product.getActualPrice());
        textView.setText(formatDiscountedPrice == null ? "" : formatDiscountedPrice);
        itemProductBinding.nameView.setText(product.getName());
        // View.post queues NameLinesUpdater on the UI thread's message queue, so it runs after
        // this bind returns rather than inline.
        itemProductBinding.priceLayout.post(new NameLinesUpdater(itemProductBinding, 1));
        itemProductBinding.imageLayout.favoriteImageView.setSelected(product.isFavorite());
        itemProductBinding.imageLayout.favoriteImageView.setOnClickListener(new ClickDispatcher(onFavoriteClick, product, 9));
        View buyButton = itemProductBinding.buyButton;
        Intrinsics.checkNotNullExpressionValue(buyButton, "buyButton");
        // Same cart rules as bindCartActions: buy button for in stock with none in cart, counter
        // block for in stock with some in cart.
        boolean showBuyButton = product.getInStock() && product.getCountInCart() == 0;
        buyButton.setVisibility(showBuyButton ? 0 : 8);
        itemProductBinding.buyButton.setOnClickListener(new ClickDispatcher(onPlusClick, product, 10));
        View cartActionRoot = itemProductBinding.cartActionLayout.getRoot();
        Intrinsics.checkNotNullExpressionValue(cartActionRoot, "getRoot(...)");
        boolean showCartActions = product.getInStock() && product.getCountInCart() != 0;
        cartActionRoot.setVisibility(showCartActions ? 0 : 8);
        itemProductBinding.cartActionLayout.countView.setText(String.valueOf(product.getCountInCart()));
        itemProductBinding.cartActionLayout.minusImageView.setOnClickListener(new ClickDispatcher(onMinusClick, product, 11));
        itemProductBinding.cartActionLayout.plusImageView.setEnabled(!product.isCartOrderQuantityLimitReached());
        itemProductBinding.cartActionLayout.plusImageView.setOnClickListener(new ClickDispatcher(onPlusClick, product, 12));
        // Out-of-stock cells are drawn at half opacity and the product layout is disabled.
        itemProductBinding.itemProductLayout.setAlpha(product.getInStock() ? 1.0f : 0.5f);
        itemProductBinding.itemProductLayout.setEnabled(product.getInStock());
        View selectAnalogView = itemProductBinding.selectAnalogButton;
        Intrinsics.checkNotNullExpressionValue(selectAnalogView, "selectAnalogButton");
        // The analog button is VISIBLE only when out of stock, complementing the earlier enable
        // step; its listener is set in both cases.
        selectAnalogView.setVisibility(product.getInStock() ^ true ? 0 : 8);
        itemProductBinding.selectAnalogButton.setOnClickListener(new ClickDispatcher(onSelectAnalogClick, product, 13));
        AdMarking adMarking = product.getAdMarking();
        // A present marking whose showAd is true makes adText visible with the disclaimer text, or
        // null text without a disclaimer, and returns early; otherwise adText becomes INVISIBLE
        // and keeps its space.
        if (adMarking != null && adMarking.showAd()) {
            itemProductBinding.adText.setVisibility(0);
            TextView adText = itemProductBinding.adText;
            Disclaimer disclaimer = product.getAdMarking().getDisclaimer();
            adText.setText(disclaimer != null ? disclaimer.getText() : null);
            itemProductBinding.adText.setOnClickListener(new ClickDispatcher(onAdClick, product, 4));
            return;
        }
        itemProductBinding.adText.setVisibility(4);
    }

    public abstract void setChecked(ListItem listItem, boolean checked);

    public abstract ListItem getPresenter();

}
