/*
 * Holds the views of the item_product_price layout: a MaterialCardView with price, old price,
 * discount and bonus text, an info rows layout and several buttons, including a CartButtonView
 * from the app's own view package. The inflate overloads inflate the card and pass it to bind.
 * bind looks up eleven children by id in a fixed order and throws on the first one it cannot find.
 * The finished binding keeps final references, so callers reach the views without further lookups.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;
import ru.teltaro.android.presentation.view.CartButtonView;

public final class ItemProductPriceBinding implements ViewBinding {
    /**
     * The card passed to bind; getRoot returns it, and it is never looked up as a child.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView bonusesView;

    @NonNull
    public final MaterialButton buyButton;

    /**
     * An app view class, not a framework widget. The lookup in bind casts to it, so the view with
     * this id must be a CartButtonView or a subclass.
     */
    @NonNull
    public final CartButtonView cartButton;

    @NonNull
    public final TextView discountView;

    @NonNull
    public final LinearLayout infoRowsLayout;

    @NonNull
    public final TextView oldPriceView;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final TextView priceTitleView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final MaterialButton selectAnalogButton;

    @NonNull
    public final MaterialButton toCartButton;

    private ItemProductPriceBinding(@NonNull MaterialCardView rootView, @NonNull TextView bonusesView, @NonNull MaterialButton buyButton, @NonNull CartButtonView cartButton, @NonNull TextView discountView, @NonNull LinearLayout infoRowsLayout, @NonNull TextView oldPriceView, @NonNull LinearLayout priceLayout, @NonNull TextView priceTitleView, @NonNull TextView priceView, @NonNull MaterialButton selectAnalogButton, @NonNull MaterialButton toCartButton) {
        this.rootView = rootView;
        this.bonusesView = bonusesView;
        this.buyButton = buyButton;
        this.cartButton = cartButton;
        this.discountView = discountView;
        this.infoRowsLayout = infoRowsLayout;
        this.oldPriceView = oldPriceView;
        this.priceLayout = priceLayout;
        this.priceTitleView = priceTitleView;
        this.priceView = priceView;
        this.selectAnalogButton = selectAnalogButton;
        this.toCartButton = toCartButton;
    }

    @NonNull
    public static ItemProductPriceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Leaves the card detached and without parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemProductPriceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false even when attaching. The addView below then needs a non-null
        // viewGroup.
        View view = layoutInflater.inflate(R.layout.item_product_price, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // bind runs after any attach, so callers get a binding over the same card that was added.
        return bind(view);
    }

    @NonNull
    public static ItemProductPriceBinding bind(@NonNull View view) {
        // id follows each lookup so the failure message names the first missing child. For
        // example, with cart_button absent, bonuses_view and buy_button pass and id stays
        // R.id.cart_button.
        int id = R.id.bonuses_view;
        TextView bonuses_view = (TextView) ViewBindings.findChildViewById(view, R.id.bonuses_view);
        if (bonuses_view != null) {
            id = R.id.buy_button;
            MaterialButton buy_button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.buy_button);
            if (buy_button != null) {
                id = R.id.cart_button;
                // A view of another class with this id throws ClassCastException here rather than
                // the missing-view error.
                CartButtonView cart_button = (CartButtonView) ViewBindings.findChildViewById(view, R.id.cart_button);
                if (cart_button != null) {
                    id = R.id.discount_view;
                    TextView discount_view = (TextView) ViewBindings.findChildViewById(view, R.id.discount_view);
                    if (discount_view != null) {
                        id = R.id.info_rows_layout;
                        LinearLayout info_rows_layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.info_rows_layout);
                        if (info_rows_layout != null) {
                            id = R.id.old_price_view;
                            TextView old_price_view = (TextView) ViewBindings.findChildViewById(view, R.id.old_price_view);
                            if (old_price_view != null) {
                                // Here price_layout is a LinearLayout, and the cast fails if the
                                // layout uses another class for this id.
                                id = R.id.price_layout;
                                LinearLayout price_layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.price_layout);
                                if (price_layout != null) {
                                    id = R.id.price_title_view;
                                    TextView price_title_view = (TextView) ViewBindings.findChildViewById(view, R.id.price_title_view);
                                    if (price_title_view != null) {
                                        id = R.id.price_view;
                                        TextView price_view = (TextView) ViewBindings.findChildViewById(view, R.id.price_view);
                                        if (price_view != null) {
                                            id = R.id.select_analog_button;
                                            MaterialButton select_analog_button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.select_analog_button);
                                            if (select_analog_button != null) {
                                                id = R.id.to_cart_button;
                                                MaterialButton to_cart_button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.to_cart_button);
                                                if (to_cart_button != null) {
                                                    // Reached only after all eleven lookups succeed. The
                                                    // root must be a MaterialCardView or the cast
                                                    // throws.
                                                    return new ItemProductPriceBinding((MaterialCardView) view, bonuses_view, buy_button, cart_button, discount_view, info_rows_layout, old_price_view, price_layout, price_title_view, price_view, select_analog_button, to_cart_button);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup ends here; getResourceName gives the stored id's full
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        // Returns the same card that bind received and, when requested, inflate attached to its
        // parent.
        return this.rootView;
    }
}
