/*
 * Binds the item_daily_product layout, a LinearLayout root with ten required children: an ad row,
 * image, name, a price block with current and regular price text, a buy button and an included
 * cart-actions layout. The cart-actions child is exposed as a LayoutProductCartActionsBinding
 * built from its root, while every other child is a typed view reference. bind checks the ten ids
 * in a fixed order and stops at the first one missing, so a returned binding has all fields set.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

import ru.teltaro.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemDailyProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView adIcon;

    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final TextView adText;

    @NonNull
    public final MaterialButton buyButton;

    /**
     * Unlike the other fields, this is a binding object for an included layout, not a View; its
     * inner views are reached through it.
     */
    @NonNull
    public final LayoutProductCartActionsBinding cartActionLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final FlexboxLayout priceLayout;

    /**
     * priceView and regularPriceView are separate, required text views; nothing in this class
     * decides which is shown or how prices are formatted.
     */
    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView regularPriceView;

    @NonNull
    public static ItemDailyProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDailyProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the layout root, not parent, reaches bind; attachToParent
        // true with a null parent throws in addView.
        View root = inflater.inflate(R.layout.item_daily_product, parent, false);
        if (attachToParent) {parent.addView(root);}
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private ItemDailyProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView adIcon,
            @NonNull LinearLayout adLayout, @NonNull TextView adText,
            @NonNull MaterialButton buyButton,
            @NonNull LayoutProductCartActionsBinding cartActionLayout,
            @NonNull ImageView imageView, @NonNull TextView nameView,
            @NonNull FlexboxLayout priceLayout, @NonNull TextView priceView,
            @NonNull TextView regularPriceView) {
        this.rootView = rootView;
        this.adIcon = adIcon;
        this.adLayout = adLayout;
        this.adText = adText;
        this.buyButton = buyButton;
        this.cartActionLayout = cartActionLayout;
        this.imageView = imageView;
        this.nameView = nameView;
        this.priceLayout = priceLayout;
        this.priceView = priceView;
        this.regularPriceView = regularPriceView;
    }

    @NonNull
    public static ItemDailyProductBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource ID.
        int id;
        // For instance, a layout missing both adText and priceView leaves id at R.id.adText,
        // because the block is left at the first failed check and later lookups never run.
        missingId: {
            id = R.id.adIcon;
            ImageView adIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (adIcon == null) {
                break missingId;
            }

            id = R.id.adLayout;
            LinearLayout adLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.adText;
            TextView adText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (adText == null) {
                break missingId;
            }

            id = R.id.buyButton;
            MaterialButton buyButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (buyButton == null) {
                break missingId;
            }

            id = R.id.cartActionLayout;
            // Found as a plain View because LayoutProductCartActionsBinding.bind, not this class,
            // types its contents.
            View cartActionLayout = ViewBindings.findChildViewById(rootView, id);
            if (cartActionLayout == null) {
                break missingId;
            }
            // This nested bind runs before imageView and the later ids are checked. Any exception
            // it raises therefore surfaces ahead of a missing-view error for those later ids.
            LayoutProductCartActionsBinding binding_cartActionLayout = LayoutProductCartActionsBinding.bind(cartActionLayout);

            id = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.nameView;
            TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.priceLayout;
            // FlexboxLayout comes from the Flexbox library; the cast fails if the view with this
            // id is of another type.
            FlexboxLayout priceLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
            if (priceLayout == null) {
                break missingId;
            }

            id = R.id.priceView;
            TextView priceView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceView == null) {
                break missingId;
            }

            id = R.id.regularPriceView;
            TextView regularPriceView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (regularPriceView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when rootView is not a LinearLayout.
            return new ItemDailyProductBinding((LinearLayout) rootView, adIcon, adLayout, adText,
                    buyButton, binding_cartActionLayout, imageView, nameView, priceLayout, priceView,
                    regularPriceView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
