/*
 * Gives typed access to the layout_order_outlet resource, whose root is a LinearLayout, through
 * sixteen final fields. The inflate overloads inflate the resource and pass the root to bind. bind
 * finds each child by ID in a fixed order, casts it, and builds the instance through the private
 * constructor only when every lookup has succeeded. The instance holds references and nothing
 * else.
 */
package ru.teltaro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import ru.teltaro.android.R;

/**
 * Each field is set once and never reassigned, so the binding stays tied to one inflated tree.
 */
public final class LayoutOrderOutletBinding implements ViewBinding {
    /**
     * Root of the tree; it is private and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView outletAddressView;

    /**
     * One of two ConstraintLayout fields, with recipientContainer; both casts must succeed for
     * bind to return.
     */
    @NonNull
    public final ConstraintLayout outletContainer;

    @NonNull
    public final ImageView outletImageView;

    @NonNull
    public final TextView outletPaymentView;

    @NonNull
    public final MaterialButton outletSelectButton;

    @NonNull
    public final TextView outletStorageTimeView;

    @NonNull
    public final TextView outletTimeLabelView;

    @NonNull
    public final TextView outletTitleView;

    @NonNull
    public final TextView outletWorkingHoursView;

    /**
     * Typed as the Material TextInputEditText, so a plain EditText under this ID makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final TextInputEditText phoneEditText;

    @NonNull
    public final TextView phoneErrorView;

    @NonNull
    public final ConstraintLayout recipientContainer;

    @NonNull
    public final TextView recipientDescriptionView;

    @NonNull
    public final ImageView recipientImageView;

    @NonNull
    public final TextView recipientPhoneView;

    @NonNull
    public final TextView recipientTitleView;

    /**
     * Private; bind supplies every argument after its null checks.
     */
    private LayoutOrderOutletBinding(@NonNull LinearLayout rootView, @NonNull TextView outletAddressView,
            @NonNull ConstraintLayout outletContainer, @NonNull ImageView outletImageView,
            @NonNull TextView outletPaymentView, @NonNull MaterialButton outletSelectButton,
            @NonNull TextView outletStorageTimeView, @NonNull TextView outletTimeLabelView,
            @NonNull TextView outletTitleView, @NonNull TextView outletWorkingHoursView,
            @NonNull TextInputEditText phoneEditText, @NonNull TextView phoneErrorView,
            @NonNull ConstraintLayout recipientContainer, @NonNull TextView recipientDescriptionView,
            @NonNull ImageView recipientImageView, @NonNull TextView recipientPhoneView,
            @NonNull TextView recipientTitleView) {
        this.rootView = rootView;
        this.outletAddressView = outletAddressView;
        this.outletContainer = outletContainer;
        this.outletImageView = outletImageView;
        this.outletPaymentView = outletPaymentView;
        this.outletSelectButton = outletSelectButton;
        this.outletStorageTimeView = outletStorageTimeView;
        this.outletTimeLabelView = outletTimeLabelView;
        this.outletTitleView = outletTitleView;
        this.outletWorkingHoursView = outletWorkingHoursView;
        this.phoneEditText = phoneEditText;
        this.phoneErrorView = phoneErrorView;
        this.recipientContainer = recipientContainer;
        this.recipientDescriptionView = recipientDescriptionView;
        this.recipientImageView = recipientImageView;
        this.recipientPhoneView = recipientPhoneView;
        this.recipientTitleView = recipientTitleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes get no container layout
     * parameters; pass a parent through the other overload when one exists.
     */
    @NonNull
    public static LayoutOrderOutletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderOutletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always receives false, so parent only supplies layout parameters and the
        // inflated root, not parent, is returned and bound.
        View root = inflater.inflate(R.layout.layout_order_outlet, parent, false);
        // attachToParent true requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching comes before binding, so a missing view still leaves the root added to parent.
        return bind(root);
    }

    @NonNull
    public static LayoutOrderOutletBinding bind(@NonNull View rootView) {
        // Outside the block so the throw can report the ID that was tried last.
        int id;
        // Each step sets id, then searches. A null leaves the nesting and reaches the throw with
        // id naming the missing view. Only the innermost branch returns.
        missingId: {
            id = R.id.outlet_address_view;
            TextView outletAddressView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (outletAddressView != null) {
                id = R.id.outlet_container;
                ConstraintLayout outletContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (outletContainer != null) {
                    id = R.id.outlet_image_view;
                    // Example: if outlet_image_view is absent, outlet_address_view and
                    // outlet_container are found, this lookup returns null, and the thirteen later
                    // IDs are never searched.
                    ImageView outletImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (outletImageView != null) {
                        id = R.id.outlet_payment_view;
                        TextView outletPaymentView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (outletPaymentView != null) {
                            id = R.id.outlet_select_button;
                            MaterialButton outletSelectButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                            if (outletSelectButton != null) {
                                id = R.id.outlet_storage_time_view;
                                TextView outletStorageTimeView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (outletStorageTimeView != null) {
                                    id = R.id.outlet_time_label_view;
                                    TextView outletTimeLabelView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (outletTimeLabelView != null) {
                                        id = R.id.outlet_title_view;
                                        TextView outletTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (outletTitleView != null) {
                                            id = R.id.outlet_working_hours_view;
                                            TextView outletWorkingHoursView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (outletWorkingHoursView != null) {
                                                id = R.id.phone_edit_text;
                                                // findChildViewById searches below rootView; a view
                                                // here that is not a TextInputEditText fails the
                                                // cast before the null check.
                                                TextInputEditText phoneEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                                if (phoneEditText != null) {
                                                    id = R.id.phone_error_view;
                                                    TextView phoneErrorView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (phoneErrorView != null) {
                                                        id = R.id.recipient_container;
                                                        ConstraintLayout recipientContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (recipientContainer != null) {
                                                            id = R.id.recipient_description_view;
                                                            TextView recipientDescriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (recipientDescriptionView != null) {
                                                                id = R.id.recipient_image_view;
                                                                ImageView recipientImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (recipientImageView != null) {
                                                                    id = R.id.recipient_phone_view;
                                                                    TextView recipientPhoneView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (recipientPhoneView != null) {
                                                                        id = R.id.recipient_title_view;
                                                                        TextView recipientTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (recipientTitleView != null) {
                                                                            // rootView is cast to LinearLayout only after all
                                                                            // sixteen lookups, so a root of another type fails
                                                                            // here with ClassCastException.
                                                                            return new LayoutOrderOutletBinding((LinearLayout) rootView, outletAddressView, outletContainer, outletImageView, outletPaymentView, outletSelectButton, outletStorageTimeView, outletTimeLabelView, outletTitleView, outletWorkingHoursView, phoneEditText, phoneErrorView, recipientContainer, recipientDescriptionView, recipientImageView, recipientPhoneView, recipientTitleView);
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
        // Names the first missing view, for example "ru.teltaro.android:id/recipient_title_view"
        // when only the last lookup fails.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
