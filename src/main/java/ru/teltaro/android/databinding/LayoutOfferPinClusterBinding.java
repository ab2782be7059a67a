/*
 * Binds the pin-cluster layout, which is a FrameLayout root holding one TextView. The root is
 * exposed twice, through getRoot and as pinClusterRoot, because the root carries the
 * pinClusterRoot ID. bind throws if the text view cannot be found.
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
 * A view binding for {@code layout/layout_offer_pin_cluster} resource.
 */
public final class LayoutOfferPinClusterBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Refers to the same object as rootView.
     */
    @NonNull
    public final FrameLayout pinClusterRoot;

    @NonNull
    public final TextView pinClusterTextView;

    private LayoutOfferPinClusterBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout pinClusterRoot, @NonNull TextView pinClusterTextView) {
        this.rootView = rootView;
        this.pinClusterRoot = pinClusterRoot;
        this.pinClusterTextView = pinClusterTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOfferPinClusterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOfferPinClusterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps root pointing at the layout itself; parent only informs its
        // layout params.
        View root = inflater.inflate(R.layout.layout_offer_pin_cluster, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOfferPinClusterBinding bind(@NonNull View rootView) {
        // Taken by cast rather than by ID lookup, since the child search covers descendants only
        // and this view is the root. A root that is not a FrameLayout throws ClassCastException
        // here.
        FrameLayout pinClusterRoot = (FrameLayout) rootView;

        int id;
        missingId: {
            // This is the only lookup, so after a break id is always R.id.pinClusterTextView.
            id = R.id.pinClusterTextView;
            TextView pinClusterTextView = ViewBindings.findChildViewById(rootView, id);
            if (pinClusterTextView == null) {
                break missingId;
            }

            return new LayoutOfferPinClusterBinding((FrameLayout) rootView, pinClusterRoot,
                    pinClusterTextView);
        }
        // Turns the ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
