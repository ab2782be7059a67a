/*
 * Binds the list-title layout, exposing its arrow image and its title text. inflate builds
 * R.layout.layout_list_title and hands the root to bind, which finds both children by ID and
 * throws if either is missing.
 */
package ru.teltaro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

/**
 * A view binding for {@code layout/layout_list_title} resource.
 */
public final class LayoutListTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView arrowView;

    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Reached only through bind, after both children have been found.
     */
    private LayoutListTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowView,
            @NonNull AppCompatTextView titleView) {
        this.rootView = rootView;
        this.arrowView = arrowView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutListTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutListTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the layout root, not the parent. Attaching happens only on
        // request, and then a non-null parent is needed.
        View root = inflater.inflate(R.layout.layout_list_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutListTitleBinding bind(@NonNull View rootView) {
        // After a break, id is the ID whose lookup returned null: R.id.arrowView if the arrow is
        // missing, otherwise R.id.titleView.
        int id;
        missingId: {
            id = R.id.arrowView;
            ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
            if (arrowView == null) {
                break missingId;
            }

            id = R.id.titleView;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws.
            return new LayoutListTitleBinding((LinearLayout) rootView, arrowView, titleView);
        }
        // getResourceName converts the numeric ID into a readable name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
