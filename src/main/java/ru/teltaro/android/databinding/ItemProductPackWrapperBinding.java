/*
 * Holds the two children of the item_product_pack_wrapper card, a LinearLayout and a RecyclerView,
 * for callers that either inflate the layout or bind an existing view. Both inflate overloads end
 * in bind, which fails on the first child it cannot find.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class ItemProductPackWrapperBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final LinearLayout packsLayout;

    @NonNull
    public final RecyclerView parentProductsView;

    private ItemProductPackWrapperBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout packsLayout, @NonNull RecyclerView parentProductsView) {
        this.rootView = rootView;
        this.packsLayout = packsLayout;
        this.parentProductsView = parentProductsView;
    }

    @NonNull
    public static ItemProductPackWrapperBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemProductPackWrapperBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens separately and needs a
        // non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.item_product_pack_wrapper, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemProductPackWrapperBinding bind(@NonNull View view) {
        // id is updated before each lookup. If packs_layout is found but parent_products_view is
        // not, the message names parent_products_view.
        int id = R.id.packs_layout;
        LinearLayout packs_layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.packs_layout);
        if (packs_layout != null) {
            id = R.id.parent_products_view;
            RecyclerView parent_products_view = (RecyclerView) ViewBindings.findChildViewById(view, R.id.parent_products_view);
            if (parent_products_view != null) {
                // The root cast throws ClassCastException unless bind was given a
                // MaterialCardView.
                return new ItemProductPackWrapperBinding((MaterialCardView) view, packs_layout, parent_products_view);
            }
        }
        // Shared failure path for both lookups; it reports the stored id by its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return this.rootView;
    }
}
