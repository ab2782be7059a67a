/*
 * Binds the item_filter_multi_options layout, a FrameLayout root holding a MaterialCheckBox and a
 * count text view, to typed fields. bind resolves both ids in order and returns a binding only
 * when both views exist; otherwise it throws, naming the first absent id.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.checkbox.MaterialCheckBox;

import ru.teltaro.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemFilterMultiOptionsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialCheckBox checkBox;

    @NonNull
    public final TextView countTextView;

    @NonNull
    public static ItemFilterMultiOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterMultiOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the FrameLayout root, not parent; with
        // attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_filter_multi_options, parent, false);
        if (attachToParent) {parent.addView(root);}
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private ItemFilterMultiOptionsBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialCheckBox checkBox, @NonNull TextView countTextView) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.countTextView = countTextView;
    }

    @NonNull
    public static ItemFilterMultiOptionsBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource ID.
        int id;
        missingId: {
            // The checkbox is looked up first, so if both views are missing, the message names
            // checkBox and countTextView is never searched.
            id = R.id.checkBox;
            MaterialCheckBox checkBox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.countTextView;
            TextView countTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countTextView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when rootView is not a FrameLayout, even if
            // both children were found.
            return new ItemFilterMultiOptionsBinding((FrameLayout) rootView, checkBox, countTextView
            );
        }
        // getResourceName turns the int id into its qualified name, such as one ending in
        // id/countTextView, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
