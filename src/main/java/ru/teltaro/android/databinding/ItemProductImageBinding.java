/*
 * Wraps the item_product_image layout, whose root is itself the ImageView, so bind needs no child
 * lookup. Both inflate overloads pass the inflated view to bind.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.teltaro.android.R;

public final class ItemProductImageBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView imageView;

    private ItemProductImageBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @NonNull
    public static ItemProductImageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemProductImageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so when attachToParent is true the view is added by hand and
        // viewGroup must be non-null.
        View view = layoutInflater.inflate(R.layout.item_product_image, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemProductImageBinding bind(@NonNull View view) {
        // Only a null view fails here; no id is looked up because the layout consists of one view.
        if (view != null) {
            ImageView imageView = (ImageView) view;
            // The same ImageView fills both rootView and imageView, so the two fields always refer
            // to one object. A root that is not an ImageView throws ClassCastException.
            return new ItemProductImageBinding(imageView, imageView);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return this.rootView;
    }
}
