/*
 * Gives typed access to the layout_order_details_header resource, whose root is a FrameLayout,
 * through seventeen final fields. The inflate overloads inflate the resource and pass the root to
 * bind. bind looks up each child ID in a fixed order, casts it, and only after the last lookup
 * builds the instance through the private constructor. Several fields use AppCompat or Material
 * subclasses, so the layout must declare those classes, or subclasses of them, for the casts to
 * succeed.
 */
package ru.teltaro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.teltaro.android.R;

/**
 * Fields are final and assigned once, so each instance stays tied to one inflated header tree.
 */
public final class LayoutOrderDetailsHeaderBinding implements ViewBinding {
    /**
     * FrameLayout root, returned unchanged by getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton cancelOrderButton;

    @NonNull
    public final AppCompatTextView deliveryDateView;

    @NonNull
    public final TextView labelStatusView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final LinearLayout orderDataLayout;

    /**
     * A child found by ID and separate from the FrameLayout root, unlike the footer binding's
     * field of the same name, which is the root itself.
     */
    @NonNull
    public final ConstraintLayout orderDetailsHeaderLayout;

    /**
     * Typed as AppCompatButton, while cancelOrderButton is a MaterialButton; each cast checks only
     * its own view's class.
     */
    @NonNull
    public final AppCompatButton orderRepeatButton;

    /**
     * An AppCompatTextView, like deliveryDateView; the other text fields accept any TextView.
     */
    @NonNull
    public final AppCompatTextView orderStatusView;

    @NonNull
    public final TextView outletAddressView;

    @NonNull
    public final ImageView outletImageView;

    @NonNull
    public final TextView outletStorageTimeView;

    @NonNull
    public final TextView outletTitleView;

    @NonNull
    public final TextView outletWorkingHoursView;

    @NonNull
    public final ImageView paymentImageView;

    @NonNull
    public final TextView paymentInfoView;

    @NonNull
    public final TextView paymentTitleView;

    @NonNull
    public final TextView phoneView;

    /**
     * Private, so bind is the only way in, and it passes no nulls.
     */
    private LayoutOrderDetailsHeaderBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialButton cancelOrderButton, @NonNull AppCompatTextView deliveryDateView,
            @NonNull TextView labelStatusView, @NonNull TextView nameView,
            @NonNull LinearLayout orderDataLayout, @NonNull ConstraintLayout orderDetailsHeaderLayout,
            @NonNull AppCompatButton orderRepeatButton, @NonNull AppCompatTextView orderStatusView,
            @NonNull TextView outletAddressView, @NonNull ImageView outletImageView,
            @NonNull TextView outletStorageTimeView, @NonNull TextView outletTitleView,
            @NonNull TextView outletWorkingHoursView, @NonNull ImageView paymentImageView,
            @NonNull TextView paymentInfoView, @NonNull TextView paymentTitleView,
            @NonNull TextView phoneView) {
        this.rootView = rootView;
        this.cancelOrderButton = cancelOrderButton;
        this.deliveryDateView = deliveryDateView;
        this.labelStatusView = labelStatusView;
        this.nameView = nameView;
        this.orderDataLayout = orderDataLayout;
        this.orderDetailsHeaderLayout = orderDetailsHeaderLayout;
        this.orderRepeatButton = orderRepeatButton;
        this.orderStatusView = orderStatusView;
        this.outletAddressView = outletAddressView;
        this.outletImageView = outletImageView;
        this.outletStorageTimeView = outletStorageTimeView;
        this.outletTitleView = outletTitleView;
        this.outletWorkingHoursView = outletWorkingHoursView;
        this.paymentImageView = paymentImageView;
        this.paymentInfoView = paymentInfoView;
        this.paymentTitleView = paymentTitleView;
        this.phoneView = phoneView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout_ attributes on the root get no container layout
     * parameters.
     */
    @NonNull
    public static LayoutOrderDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater, so parent only shapes layout parameters and the
        // root itself comes back to bind.
        View root = inflater.inflate(R.layout.layout_order_details_header, parent, false);
        // attachToParent true needs a non-null parent; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching happens first, so a failed lookup in bind still leaves the root inside parent.
        return bind(root);
    }

    @NonNull
    public static LayoutOrderDetailsHeaderBinding bind(@NonNull View rootView) {
        // Kept outside the block so the throw can read the last ID tried.
        int id;
        // Every branch sets id before its search. A null result leaves the nesting and reaches the
        // throw. Only the innermost branch, reached after all seventeen lookups, returns a
        // binding.
        missingId: {
            id = R.id.cancel_order_button;
            // findChildViewById searches the descendants of rootView, not rootView itself; a view
            // of the wrong class here raises ClassCastException instead of the missing-view error.
            MaterialButton cancelOrderButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (cancelOrderButton != null) {
                id = R.id.delivery_date_view;
                AppCompatTextView deliveryDateView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (deliveryDateView != null) {
                    id = R.id.label_status_view;
                    TextView labelStatusView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (labelStatusView != null) {
                        id = R.id.name_view;
                        TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (nameView != null) {
                            id = R.id.order_data_layout;
                            LinearLayout orderDataLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (orderDataLayout != null) {
                                id = R.id.order_details_header_layout;
                                // This cast means the view with ID order_details_header_layout
                                // must be a ConstraintLayout or a subclass of it.
                                ConstraintLayout orderDetailsHeaderLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (orderDetailsHeaderLayout != null) {
                                    id = R.id.order_repeat_button;
                                    AppCompatButton orderRepeatButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                                    if (orderRepeatButton != null) {
                                        id = R.id.order_status_view;
                                        AppCompatTextView orderStatusView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (orderStatusView != null) {
                                            id = R.id.outlet_address_view;
                                            TextView outletAddressView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (outletAddressView != null) {
                                                id = R.id.outlet_image_view;
                                                ImageView outletImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (outletImageView != null) {
                                                    id = R.id.outlet_storage_time_view;
                                                    TextView outletStorageTimeView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (outletStorageTimeView != null) {
                                                        id = R.id.outlet_title_view;
                                                        TextView outletTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (outletTitleView != null) {
                                                            id = R.id.outlet_working_hours_view;
                                                            TextView outletWorkingHoursView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (outletWorkingHoursView != null) {
                                                                id = R.id.payment_image_view;
                                                                ImageView paymentImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (paymentImageView != null) {
                                                                    id = R.id.payment_info_view;
                                                                    TextView paymentInfoView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (paymentInfoView != null) {
                                                                        id = R.id.payment_title_view;
                                                                        TextView paymentTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (paymentTitleView != null) {
                                                                            id = R.id.phone_view;
                                                                            TextView phoneView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            // Example: if phone_view is absent, the first
                                                                            // sixteen lookups succeed, this check fails, and the
                                                                            // message names phone_view.
                                                                            if (phoneView != null) {
                                                                                // The FrameLayout cast of the root comes only after
                                                                                // every lookup, so a root of another type fails here
                                                                                // with ClassCastException.
                                                                                return new LayoutOrderDetailsHeaderBinding((FrameLayout) rootView, cancelOrderButton, deliveryDateView, labelStatusView, nameView, orderDataLayout, orderDetailsHeaderLayout, orderRepeatButton, orderStatusView, outletAddressView, outletImageView, outletStorageTimeView, outletTitleView, outletWorkingHoursView, paymentImageView, paymentInfoView, paymentTitleView, phoneView);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the first missing view by resource name, for example
        // "ru.teltaro.android:id/cancel_order_button" when the very first lookup fails.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
