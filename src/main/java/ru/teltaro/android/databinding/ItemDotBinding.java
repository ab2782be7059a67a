/*
 * Binds the item_dot layout, a LinearLayout root around a single ImageView, and exposes that image
 * as dotView. With one child there is only one id to check, so bind throws straight away instead
 * of using a labeled block.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.teltaro.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemDotBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView dotView;

    @NonNull
    public static ItemDotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dot, parent, false);
        if (attachToParent) {parent.addView(root);}
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private ItemDotBinding(@NonNull LinearLayout rootView, @NonNull ImageView dotView) {
        this.rootView = rootView;
        this.dotView = dotView;
    }

    @NonNull
    public static ItemDotBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.dotView;
        // A null result means no view with this id exists under rootView; getResourceName then
        // turns the id into its qualified name, one ending in id/dotView, for the message.
        ImageView dotView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (dotView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new ItemDotBinding((LinearLayout) rootView, dotView);
    }
}
