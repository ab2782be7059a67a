/*
 * Gives typed, final access to the views of the layout_order_created resource, so callers need no
 * lookups of their own. Both inflate overloads inflate that resource and pass the root to bind.
 * bind finds twenty child views by ID in a fixed order, casts each one, and hands them with the
 * root to the private constructor. During that walk the timeline view is wrapped in its own
 * binding through LayoutCreatedOrderStatusTimelineBinding.bind. An instance then only holds
 * references and needs no further calls.
 */
package ru.teltaro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import ru.teltaro.android.R;

/**
 * Every public field is final and set once in the constructor, so a binding always points at the
 * tree it was built from; inflating the layout again needs a new binding.
 */
public final class LayoutOrderCreatedBinding implements ViewBinding {
    /**
     * Root of the inflated tree; it stays private and is reached only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView acceptedSubtitleView;

    @NonNull
    public final TextView acceptedTitleView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView orderNumberView;

    @NonNull
    public final TextView orderTimeLabelView;

    @NonNull
    public final TextView ordersView;

    @NonNull
    public final TextView outletAddressView;

    @NonNull
    public final TextView outletNameView;

    @NonNull
    public final TextView outletStorageTimeView;

    @NonNull
    public final TextView outletTitleView;

    @NonNull
    public final TextView outletWorkingHoursView;

    @NonNull
    public final TextView paymentInfoView;

    @NonNull
    public final TextView phoneView;

    /**
     * This is the only FrameLayout-typed field here, so the view with ID pic_card must be a
     * FrameLayout or a subclass of it, or bind fails with ClassCastException.
     */
    @NonNull
    public final FrameLayout picCard;

    @NonNull
    public final TextView smsAlertView;

    /**
     * Holds a child binding rather than a raw view, so views inside the included timeline layout
     * are reached through this object.
     */
    @NonNull
    public final LayoutCreatedOrderStatusTimelineBinding statusTimelineLayout;

    @NonNull
    public final TextView waitingCountView;

    @NonNull
    public final LinearLayout waitingLayout;

    @NonNull
    public final TextView waitingPhraseView;

    /**
     * Typed as the Material CircularProgressIndicator, so a view with this ID of any other class
     * makes bind throw ClassCastException.
     */
    @NonNull
    public final CircularProgressIndicator waitingProgress;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private LayoutOrderCreatedBinding(@NonNull LinearLayout rootView, @NonNull TextView acceptedSubtitleView,
            @NonNull TextView acceptedTitleView, @NonNull TextView nameView,
            @NonNull TextView orderNumberView, @NonNull TextView orderTimeLabelView, @NonNull TextView ordersView,
            @NonNull TextView outletAddressView, @NonNull TextView outletNameView,
            @NonNull TextView outletStorageTimeView, @NonNull TextView outletTitleView,
            @NonNull TextView outletWorkingHoursView, @NonNull TextView paymentInfoView,
            @NonNull TextView phoneView, @NonNull FrameLayout picCard, @NonNull TextView smsAlertView,
            @NonNull LayoutCreatedOrderStatusTimelineBinding statusTimelineLayout,
            @NonNull TextView waitingCountView, @NonNull LinearLayout waitingLayout,
            @NonNull TextView waitingPhraseView, @NonNull CircularProgressIndicator waitingProgress) {
        this.rootView = rootView;
        this.acceptedSubtitleView = acceptedSubtitleView;
        this.acceptedTitleView = acceptedTitleView;
        this.nameView = nameView;
        this.orderNumberView = orderNumberView;
        this.orderTimeLabelView = orderTimeLabelView;
        this.ordersView = ordersView;
        this.outletAddressView = outletAddressView;
        this.outletNameView = outletNameView;
        this.outletStorageTimeView = outletStorageTimeView;
        this.outletTitleView = outletTitleView;
        this.outletWorkingHoursView = outletWorkingHoursView;
        this.paymentInfoView = paymentInfoView;
        this.phoneView = phoneView;
        this.picCard = picCard;
        this.smsAlertView = smsAlertView;
        this.statusTimelineLayout = statusTimelineLayout;
        this.waitingCountView = waitingCountView;
        this.waitingLayout = waitingLayout;
        this.waitingPhraseView = waitingPhraseView;
        this.waitingProgress = waitingProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout_ attributes on the root get no layout parameters from
     * a container; use the three-argument overload when the root will be added to one.
     */
    @NonNull
    public static LayoutOrderCreatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderCreatedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, so parent only supplies layout parameters. The attach is
        // done below with addView, which keeps the return value as the inflated root rather than
        // the parent.
        View root = inflater.inflate(R.layout.layout_order_created, parent, false);
        // attachToParent true requires a non-null parent; with null, parent.addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if a view is missing the root is already in parent
        // when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static LayoutOrderCreatedBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the throw after the block can still read the ID
        // tried last.
        int id;
        // Each step sets id and then searches. A null result skips the rest of the nesting, falls
        // out of the block, and reaches the throw with id naming that view. Only the innermost
        // branch returns, so a binding exists only when all twenty lookups succeed.
        missingId: {
            id = R.id.accepted_subtitle_view;
            // ViewBindings.findChildViewById searches below rootView and does not match rootView
            // itself. The cast throws ClassCastException if the view it finds has a different
            // class.
            TextView acceptedSubtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (acceptedSubtitleView != null) {
                id = R.id.accepted_title_view;
                TextView acceptedTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (acceptedTitleView != null) {
                    id = R.id.name_view;
                    TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (nameView != null) {
                        id = R.id.order_number_view;
                        TextView orderNumberView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (orderNumberView != null) {
                            id = R.id.order_time_label_view;
                            TextView orderTimeLabelView = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (orderTimeLabelView != null) {
                                id = R.id.orders_view;
                                TextView ordersView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (ordersView != null) {
                                    id = R.id.outlet_address_view;
                                    TextView outletAddressView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (outletAddressView != null) {
                                        id = R.id.outlet_name_view;
                                        TextView outletNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (outletNameView != null) {
                                            id = R.id.outlet_storage_time_view;
                                            TextView outletStorageTimeView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (outletStorageTimeView != null) {
                                                id = R.id.outlet_title_view;
                                                TextView outletTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (outletTitleView != null) {
                                                    id = R.id.outlet_working_hours_view;
                                                    TextView outletWorkingHoursView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (outletWorkingHoursView != null) {
                                                        id = R.id.payment_info_view;
                                                        TextView paymentInfoView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (paymentInfoView != null) {
                                                            id = R.id.phone_view;
                                                            TextView phoneView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (phoneView != null) {
                                                                id = R.id.pic_card;
                                                                // Example: if pic_card is absent, the thirteen
                                                                // earlier lookups succeed, this one returns null,
                                                                // and the six later IDs, the timeline bind among
                                                                // them, are never reached.
                                                                FrameLayout picCard = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (picCard != null) {
                                                                    id = R.id.sms_alert_view;
                                                                    TextView smsAlertView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (smsAlertView != null) {
                                                                        id = R.id.status_timeline_layout;
                                                                        // Fetched as a plain View because it is handed to
                                                                        // the nested binding rather than stored.
                                                                        View statusTimelineLayout = ViewBindings.findChildViewById(rootView, id);
                                                                        if (statusTimelineLayout != null) {
                                                                            // The nested bind runs before the last four lookups,
                                                                            // so any exception it raises propagates first and
                                                                            // those IDs are never checked.
                                                                            LayoutCreatedOrderStatusTimelineBinding statusTimelineLayoutBinding = LayoutCreatedOrderStatusTimelineBinding.bind(statusTimelineLayout);
                                                                            id = R.id.waiting_count_view;
                                                                            TextView waitingCountView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (waitingCountView != null) {
                                                                                id = R.id.waiting_layout;
                                                                                LinearLayout waitingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (waitingLayout != null) {
                                                                                    id = R.id.waiting_phrase_view;
                                                                                    TextView waitingPhraseView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (waitingPhraseView != null) {
                                                                                        id = R.id.waiting_progress;
                                                                                        CircularProgressIndicator waitingProgress = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (waitingProgress != null) {
                                                                                            // rootView is cast to LinearLayout only here, after
                                                                                            // every lookup, so a root of another type passes all
                                                                                            // the null checks and then fails with
                                                                                            // ClassCastException.
                                                                                            return new LayoutOrderCreatedBinding((LinearLayout) rootView, acceptedSubtitleView, acceptedTitleView, nameView, orderNumberView, orderTimeLabelView, ordersView, outletAddressView, outletNameView, outletStorageTimeView, outletTitleView, outletWorkingHoursView, paymentInfoView, phoneView, picCard, smsAlertView, statusTimelineLayoutBinding, waitingCountView, waitingLayout, waitingPhraseView, waitingProgress);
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
                }
            }
        }
        // Names the first missing view by resource name, for example
        // "ru.teltaro.android:id/name_view" when name_view was the lookup that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
