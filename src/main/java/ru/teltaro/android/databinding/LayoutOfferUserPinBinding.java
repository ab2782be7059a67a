/*
 * Binds the user-pin layout, which is a FrameLayout root with one TextView for the pin text.
 * inflate builds R.layout.layout_offer_user_pin and hands the root to bind, which throws if the
 * text view is missing.
 */
package ru.teltaro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

/**
 * A view binding for {@code layout/layout_offer_user_pin} resource.
 */
public final class LayoutOfferUserPinBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The same object as rootView, kept as a field named after the root's ID.
     */
    @NonNull
    public final FrameLayout userPinRoot;

    @NonNull
    public final TextView userPinText;

    private LayoutOfferUserPinBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout userPinRoot, @NonNull TextView userPinText) {
        this.rootView = rootView;
        this.userPinRoot = userPinRoot;
        this.userPinText = userPinText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOfferUserPinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOfferUserPinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the layout root; a non-null parent only shapes its layout
        // params.
        View root = inflater.inflate(R.layout.layout_offer_user_pin, parent, false);
        // Requires a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOfferUserPinBinding bind(@NonNull View rootView) {
        // Cast before any lookup, so a root of another type throws ClassCastException before the
        // missing-view check.
        FrameLayout userPinRoot = (FrameLayout) rootView;

        int id;
        missingId: {
            // This is the only lookup, so a break here always reports R.id.userPinText.
            id = R.id.userPinText;
            TextView userPinText = ViewBindings.findChildViewById(rootView, id);
            if (userPinText == null) {
                break missingId;
            }

            return new LayoutOfferUserPinBinding((FrameLayout) rootView, userPinRoot, userPinText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
