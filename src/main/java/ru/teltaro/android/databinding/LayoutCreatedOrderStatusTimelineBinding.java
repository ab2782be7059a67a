/*
 * Binds an order status timeline whose HorizontalScrollView root contains four steps: accepted,
 * collecting, transit and pickup. Each step is bound as a LinearLayout plus a TextView for its
 * description. bind looks up all eight views in a fixed order, pairing each description with its
 * step, and builds the instance only when every lookup succeeds. The first absent id ends the
 * search and is named in a NullPointerException. Both inflate overloads finish through bind, so
 * every way of getting an instance applies the same check.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

@SuppressWarnings("NullableProblems")
public final class LayoutCreatedOrderStatusTimelineBinding implements ViewBinding {
  /**
   * Scrolling container returned by getRoot; it is not looked up but cast from the view handed to
   * bind.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final TextView acceptedDescriptionView;

  @NonNull
  public final LinearLayout acceptedStep;

  @NonNull
  public final TextView collectingDescriptionView;

  @NonNull
  public final LinearLayout collectingStep;

  @NonNull
  public final TextView pickupDescriptionView;

  @NonNull
  public final LinearLayout pickupStep;

  @NonNull
  public final TextView transitDescriptionView;

  @NonNull
  public final LinearLayout transitStep;

  /**
   * Private so every instance passes through bind's null checks first.
   */
  private LayoutCreatedOrderStatusTimelineBinding(@NonNull HorizontalScrollView rootView,
      @NonNull TextView acceptedDescriptionView, @NonNull LinearLayout acceptedStep,
      @NonNull TextView collectingDescriptionView, @NonNull LinearLayout collectingStep,
      @NonNull TextView pickupDescriptionView, @NonNull LinearLayout pickupStep,
      @NonNull TextView transitDescriptionView, @NonNull LinearLayout transitStep) {
    this.rootView = rootView;
    this.acceptedDescriptionView = acceptedDescriptionView;
    this.acceptedStep = acceptedStep;
    this.collectingDescriptionView = collectingDescriptionView;
    this.collectingStep = collectingStep;
    this.pickupDescriptionView = pickupDescriptionView;
    this.pickupStep = pickupStep;
    this.transitDescriptionView = transitDescriptionView;
    this.transitStep = transitStep;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreatedOrderStatusTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is always false inside the inflater; addView attaches only on request, which needs a
   * non-null parent.
   */
  @NonNull
  public static LayoutCreatedOrderStatusTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_created_order_status_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreatedOrderStatusTimelineBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so the exception path knows which id failed.
    int id;
    // Each null result breaks out to the exception. If collecting_step is missing, the accepted
    // views and collecting_description_view have already been found and id holds collecting_step,
    // so the message names it; pickup_description_view and the later views are never searched.
    missingId: {
      id = R.id.accepted_description_view;
      TextView acceptedDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (acceptedDescriptionView == null) {
        break missingId;
      }
      id = R.id.accepted_step;
      LinearLayout acceptedStep = ViewBindings.findChildViewById(rootView, id);
      if (acceptedStep == null) {
        break missingId;
      }
      id = R.id.collecting_description_view;
      TextView collectingDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (collectingDescriptionView == null) {
        break missingId;
      }
      id = R.id.collecting_step;
      LinearLayout collectingStep = ViewBindings.findChildViewById(rootView, id);
      if (collectingStep == null) {
        break missingId;
      }
      id = R.id.pickup_description_view;
      TextView pickupDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (pickupDescriptionView == null) {
        break missingId;
      }
      id = R.id.pickup_step;
      LinearLayout pickupStep = ViewBindings.findChildViewById(rootView, id);
      if (pickupStep == null) {
        break missingId;
      }
      id = R.id.transit_description_view;
      TextView transitDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (transitDescriptionView == null) {
        break missingId;
      }
      id = R.id.transit_step;
      LinearLayout transitStep = ViewBindings.findChildViewById(rootView, id);
      if (transitStep == null) {
        break missingId;
      }
      // Cast after all eight lookups, so a root of the wrong type surfaces as a
      // ClassCastException, not a missing-id error.
      return new LayoutCreatedOrderStatusTimelineBinding((HorizontalScrollView) rootView,
          acceptedDescriptionView, acceptedStep, collectingDescriptionView, collectingStep,
          pickupDescriptionView, pickupStep, transitDescriptionView, transitStep);
    }
    // getResourceName turns the failing numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
