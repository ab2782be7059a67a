/*
 * Binds the offer pin pill layout, exposing a body container, count and price text views, a tail
 * view, and the root itself as pinPillRoot. inflate builds R.layout.layout_offer_pin_pill and
 * passes it to bind. bind looks up four children by ID in field order, takes the root by cast, and
 * throws naming the first child it cannot find.
 */
package ru.teltaro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

/**
 * A view binding for {@code layout/layout_offer_pin_pill} resource.
 */
public final class LayoutOfferPinPillBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout pinBody;

    @NonNull
    public final TextView pinCountView;

    /**
     * The same LinearLayout as rootView, exposed under its layout ID.
     */
    @NonNull
    public final LinearLayout pinPillRoot;

    @NonNull
    public final TextView pinPriceView;

    /**
     * Typed as a plain View, so any view class in the layout with this ID satisfies the lookup.
     */
    @NonNull
    public final View pinTail;

    private LayoutOfferPinPillBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout pinBody, @NonNull TextView pinCountView,
            @NonNull LinearLayout pinPillRoot, @NonNull TextView pinPriceView,
            @NonNull View pinTail) {
        this.rootView = rootView;
        this.pinBody = pinBody;
        this.pinCountView = pinCountView;
        this.pinPillRoot = pinPillRoot;
        this.pinPriceView = pinPriceView;
        this.pinTail = pinTail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOfferPinPillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOfferPinPillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation, so the returned view is the pill root. Attaching to parent is done
        // below and requires parent to be non-null.
        View root = inflater.inflate(R.layout.layout_offer_pin_pill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOfferPinPillBinding bind(@NonNull View rootView) {
        // Holds the last ID attempted; on a break it names the missing view.
        int id;
        missingId: {
            id = R.id.pinBody;
            LinearLayout pinBody = ViewBindings.findChildViewById(rootView, id);
            if (pinBody == null) {
                break missingId;
            }

            id = R.id.pinCountView;
            TextView pinCountView = ViewBindings.findChildViewById(rootView, id);
            if (pinCountView == null) {
                break missingId;
            }

            // The root is cast rather than looked up, because the child search does not match the
            // root itself. The cast throws ClassCastException if the root is not a LinearLayout,
            // and it sits between lookups, so a missing pinCountView still breaks out before it
            // runs.
            LinearLayout pinPillRoot = (LinearLayout) rootView;

            id = R.id.pinPriceView;
            TextView pinPriceView = ViewBindings.findChildViewById(rootView, id);
            if (pinPriceView == null) {
                break missingId;
            }

            id = R.id.pinTail;
            View pinTail = ViewBindings.findChildViewById(rootView, id);
            if (pinTail == null) {
                break missingId;
            }

            // rootView and pinPillRoot are one object passed in two roles.
            return new LayoutOfferPinPillBinding((LinearLayout) rootView, pinBody, pinCountView,
                    pinPillRoot, pinPriceView, pinTail);
        }
        // For example, if pinTail is missing, id remains R.id.pinTail and its resource name ends
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
