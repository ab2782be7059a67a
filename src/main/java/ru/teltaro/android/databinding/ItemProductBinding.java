/*
 * Holds direct references to the views of the item_product layout, a MaterialCardView card, so
 * callers can reach them without repeated lookups. Callers either inflate the layout through an
 * inflate overload or pass an already inflated view to bind. Both routes end in bind, which looks
 * up each required child by id and fails on the first one that is absent. Two children are
 * included layouts and are wrapped in their own binding objects, exposed as cartActionLayout and
 * imageLayout. Every field is final, so a binding keeps the views it found when it was built.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class ItemProductBinding implements ViewBinding {
    /**
     * The card passed to bind, not a looked-up child; getRoot returns it.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final Space actionsSpacer;

    @NonNull
    public final TextView adText;

    @NonNull
    public final MaterialButton buyButton;

    /**
     * Binding for the included cart actions layout. LayoutProductCartActionsBinding.bind builds it
     * from the child with id cart_action_layout, so this field is not a plain view reference.
     */
    @NonNull
    public final LayoutProductCartActionsBinding cartActionLayout;

    @NonNull
    public final TextView discountView;

    /**
     * Binding for the included image layout. LayoutProductImageBinding.bind builds it from the
     * child with id image_layout.
     */
    @NonNull
    public final LayoutProductImageBinding imageLayout;

    @NonNull
    public final LinearLayout itemProductLayout;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView prescriptionView;

    @NonNull
    public final FlexboxLayout priceLayout;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView regularPriceView;

    @NonNull
    public final MaterialButton selectAnalogButton;

    @NonNull
    public final MaterialButton showAllButton;

    @NonNull
    public final TextView showAllLabelView;

    @NonNull
    public final TextView vendorView;

    /**
     * Private, so instances only come from bind, which checks every argument for null before
     * calling this.
     */
    private ItemProductBinding(
        @NonNull MaterialCardView rootView,
        @NonNull Space actionsSpacer,
        @NonNull TextView adText,
        @NonNull MaterialButton buyButton,
        @NonNull LayoutProductCartActionsBinding cartActionLayout,
        @NonNull TextView discountView,
        @NonNull LayoutProductImageBinding imageLayout,
        @NonNull LinearLayout itemProductLayout,
        @NonNull TextView nameView,
        @NonNull TextView prescriptionView,
        @NonNull FlexboxLayout priceLayout,
        @NonNull TextView priceView,
        @NonNull TextView regularPriceView,
        @NonNull MaterialButton selectAnalogButton,
        @NonNull MaterialButton showAllButton,
        @NonNull TextView showAllLabelView,
        @NonNull TextView vendorView
    ) {
        this.rootView = rootView;
        this.actionsSpacer = actionsSpacer;
        this.adText = adText;
        this.buyButton = buyButton;
        this.cartActionLayout = cartActionLayout;
        this.discountView = discountView;
        this.imageLayout = imageLayout;
        this.itemProductLayout = itemProductLayout;
        this.nameView = nameView;
        this.prescriptionView = prescriptionView;
        this.priceLayout = priceLayout;
        this.priceView = priceView;
        this.regularPriceView = regularPriceView;
        this.selectAnalogButton = selectAnalogButton;
        this.showAllButton = showAllButton;
        this.showAllLabelView = showAllLabelView;
        this.vendorView = vendorView;
    }

    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent, so the root stays detached and gets no layout params from a container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params and
        // attaching is done by hand below. When attachToParent is true, viewGroup must be non-null
        // because addView is called on it.
        View view = layoutInflater.inflate(R.layout.item_product, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // Binding runs after any attach, so the returned object wraps the same view that was added
        // to the parent.
        return bind(view);
    }

    @NonNull
    public static ItemProductBinding bind(@NonNull View view) {
        // id is set before each lookup so the exception at the end names the view that was
        // missing. For example, if buy_button is absent, actions_spacer and ad_text pass and id is
        // left as R.id.buy_button.
        int id = R.id.actions_spacer;
        // ViewBindings.findChildViewById searches the root's descendants, not the root itself. If
        // a view of a different class carries this id, the cast throws ClassCastException instead
        // of the missing-view error.
        Space actions_spacer = (Space) ViewBindings.findChildViewById(view, R.id.actions_spacer);
        if (actions_spacer != null) {
            id = R.id.ad_text;
            TextView ad_text = (TextView) ViewBindings.findChildViewById(view, R.id.ad_text);
            if (ad_text != null) {
                id = R.id.buy_button;
                MaterialButton buy_button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.buy_button);
                if (buy_button != null) {
                    id = R.id.cart_action_layout;
                    // Fetched as a plain View because its own binding class wraps it on the next
                    // line.
                    View cart_action_layout = ViewBindings.findChildViewById(view, R.id.cart_action_layout);
                    if (cart_action_layout != null) {
                        LayoutProductCartActionsBinding bind = LayoutProductCartActionsBinding.bind(cart_action_layout);
                        id = R.id.discount_view;
                        TextView discount_view = (TextView) ViewBindings.findChildViewById(view, R.id.discount_view);
                        if (discount_view != null) {
                            id = R.id.image_layout;
                            View image_layout = ViewBindings.findChildViewById(view, R.id.image_layout);
                            if (image_layout != null) {
                                LayoutProductImageBinding bind2 = LayoutProductImageBinding.bind(image_layout);
                                id = R.id.item_product_layout;
                                LinearLayout item_product_layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.item_product_layout);
                                if (item_product_layout != null) {
                                    id = R.id.name_view;
                                    TextView name_view = (TextView) ViewBindings.findChildViewById(view, R.id.name_view);
                                    if (name_view != null) {
                                        id = R.id.prescription_view;
                                        TextView prescription_view = (TextView) ViewBindings.findChildViewById(view, R.id.prescription_view);
                                        if (prescription_view != null) {
                                            id = R.id.price_layout;
                                            FlexboxLayout price_layout = (FlexboxLayout) ViewBindings.findChildViewById(view, R.id.price_layout);
                                            if (price_layout != null) {
                                                id = R.id.price_view;
                                                TextView price_view = (TextView) ViewBindings.findChildViewById(view, R.id.price_view);
                                                if (price_view != null) {
                                                    id = R.id.regular_price_view;
                                                    TextView regular_price_view = (TextView) ViewBindings.findChildViewById(view, R.id.regular_price_view);
                                                    if (regular_price_view != null) {
                                                        id = R.id.select_analog_button;
                                                        MaterialButton select_analog_button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.select_analog_button);
                                                        if (select_analog_button != null) {
                                                            id = R.id.show_all_button;
                                                            MaterialButton show_all_button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.show_all_button);
                                                            if (show_all_button != null) {
                                                                id = R.id.show_all_label_view;
                                                                TextView show_all_label_view = (TextView) ViewBindings.findChildViewById(view, R.id.show_all_label_view);
                                                                if (show_all_label_view != null) {
                                                                    id = R.id.vendor_view;
                                                                    TextView vendor_view = (TextView) ViewBindings.findChildViewById(view, R.id.vendor_view);
                                                                    if (vendor_view != null) {
                                                                        // Reached only when all sixteen lookups succeed. The
                                                                        // root is cast to MaterialCardView, which throws
                                                                        // ClassCastException if bind was given a view of
                                                                        // another type.
                                                                        return new ItemProductBinding((MaterialCardView) view, actions_spacer, ad_text, buy_button, bind, discount_view, bind2, item_product_layout, name_view, prescription_view, price_layout, price_view, regular_price_view, select_analog_button, show_all_button, show_all_label_view, vendor_view);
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
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here. getResourceName turns the stored id into its
        // full package:type/entry name, so the message shows which child the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        // Returns the card that was bound, which is the same view inflate attached to its parent.
        return this.rootView;
    }
}
