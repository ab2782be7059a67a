/*
 * Binds the item_description_section layout, a LinearLayout root with an arrow image and three
 * text views for header, name and content, to typed fields. Callers get a binding either by
 * inflating the layout or by passing an existing root to bind. Both paths run the same ordered id
 * checks, and a binding is returned only when all four views exist.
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

import ru.teltaro.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemDescriptionSectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView arrowImageView;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final TextView headerView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public static ItemDescriptionSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDescriptionSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so bind gets the layout root rather than parent; the manual
        // addView then needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_description_section, parent, false);
        if (attachToParent) {parent.addView(root);}
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private ItemDescriptionSectionBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView arrowImageView, @NonNull TextView contentView,
            @NonNull TextView headerView, @NonNull TextView nameView) {
        this.rootView = rootView;
        this.arrowImageView = arrowImageView;
        this.contentView = contentView;
        this.headerView = headerView;
        this.nameView = nameView;
    }

    @NonNull
    public static ItemDescriptionSectionBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource ID.
        int id;
        missingId: {
            // Checked first, so a missing arrowImageView is reported even if contentView,
            // headerView or nameView are also absent.
            id = R.id.arrowImageView;
            ImageView arrowImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowImageView == null) {
                break missingId;
            }

            id = R.id.contentView;
            TextView contentView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            // headerView and nameView are distinct TextViews; a layout that drops either one fails
            // here, with the name of the first absent id.
            id = R.id.headerView;
            TextView headerView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.nameView;
            TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            // ClassCastException here means rootView was not a LinearLayout, for example a root
            // from a different layout with the same ids.
            return new ItemDescriptionSectionBinding((LinearLayout) rootView, arrowImageView,
                    contentView, headerView, nameView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
