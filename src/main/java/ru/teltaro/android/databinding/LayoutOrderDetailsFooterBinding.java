/*
 * Binds layout_order_details_footer, whose root is a LinearLayout, and wraps its summary_rows
 * child in a LayoutOrderSummaryBinding. Both inflate overloads inflate the resource and call bind,
 * which does the single lookup and builds the instance.
 */
package ru.teltaro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class LayoutOrderDetailsFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView, because bind sets both from the root.
     */
    @NonNull
    public final LinearLayout orderDetailsHeaderLayout;

    @NonNull
    public final LayoutOrderSummaryBinding summaryRows;

    private LayoutOrderDetailsFooterBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout orderDetailsHeaderLayout, @NonNull LayoutOrderSummaryBinding summaryRows) {
        this.rootView = rootView;
        this.orderDetailsHeaderLayout = orderDetailsHeaderLayout;
        this.summaryRows = summaryRows;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOrderDetailsFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderDetailsFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_order_details_footer, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOrderDetailsFooterBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException before the missing-view check.
        LinearLayout orderDetailsHeaderLayout = (LinearLayout) rootView;
        View summaryRows = ViewBindings.findChildViewById(rootView, R.id.summary_rows);
        // The one required child is checked directly, with no labeled block; the message names
        // summary_rows.
        if (summaryRows == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.summary_rows)));
        }
        LayoutOrderSummaryBinding summaryRowsBinding = LayoutOrderSummaryBinding.bind(summaryRows);
        return new LayoutOrderDetailsFooterBinding((LinearLayout) rootView, orderDetailsHeaderLayout,
                summaryRowsBinding);
    }
}
