/*
 * Binds the item_daily_pair_product layout, a LinearLayout holding two included product layouts,
 * and exposes each one as an ItemProductBinding rather than a raw View. bind finds each included
 * root by id, then hands it to ItemProductBinding.bind. As a result the first product is bound
 * before the second id is even looked up.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.teltaro.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemDailyPairProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding for the included view with id firstProductLayout; that layout's own views are
     * reached through this object.
     */
    @NonNull
    public final ItemProductBinding firstProductLayout;

    @NonNull
    public final ItemProductBinding secondProductLayout;

    @NonNull
    public static ItemDailyPairProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDailyPairProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so the layout root, not parent, reaches bind; a null
        // parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.item_daily_pair_product, parent, false);
        if (attachToParent) {parent.addView(root);}
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private ItemDailyPairProductBinding(@NonNull LinearLayout rootView,
            @NonNull ItemProductBinding firstProductLayout,
            @NonNull ItemProductBinding secondProductLayout) {
        this.rootView = rootView;
        this.firstProductLayout = firstProductLayout;
        this.secondProductLayout = secondProductLayout;
    }

    @NonNull
    public static ItemDailyPairProductBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource ID.
        int id;
        missingId: {
            id = R.id.firstProductLayout;
            // Kept as a plain View because it is only passed on to ItemProductBinding.bind, which
            // does the typing.
            View firstProductLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstProductLayout == null) {
                break missingId;
            }
            ItemProductBinding binding_firstProductLayout = ItemProductBinding.bind(firstProductLayout);

            id = R.id.secondProductLayout;
            View secondProductLayout = ViewBindings.findChildViewById(rootView, id);
            // If this second view is missing, the binding already built for the first product is
            // dropped, and the exception names secondProductLayout.
            if (secondProductLayout == null) {
                break missingId;
            }
            ItemProductBinding binding_secondProductLayout = ItemProductBinding.bind(secondProductLayout);

            return new ItemDailyPairProductBinding((LinearLayout) rootView, binding_firstProductLayout,
                    binding_secondProductLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
