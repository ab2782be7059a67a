/*
 * Binds the layout_cart_summary ConstraintLayout, holding three text views, an action button and a
 * nested binding for the summary rows. bind resolves the four direct children by id, then finds
 * the view with id summaryRows and wraps it with LayoutOrderSummaryBinding.bind, so the nested
 * binding is built from a view already inside this root. A missing child of this layout produces a
 * NullPointerException naming its resource.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class LayoutCartSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreementView;

  @NonNull
  public final TextView priceDependsOutletView;

  @NonNull
  public final TextView quantityLimitWarningView;

  @NonNull
  public final MaterialButton summaryActionButton;

  /**
   * A nested binding rather than a view, built from the summaryRows view found inside this layout.
   */
  @NonNull
  public final LayoutOrderSummaryBinding summaryRows;

  private LayoutCartSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreementView, @NonNull TextView priceDependsOutletView,
      @NonNull TextView quantityLimitWarningView, @NonNull MaterialButton summaryActionButton,
      @NonNull LayoutOrderSummaryBinding summaryRows) {
    this.rootView = rootView;
    this.agreementView = agreementView;
    this.priceDependsOutletView = priceDependsOutletView;
    this.quantityLimitWarningView = quantityLimitWarningView;
    this.summaryActionButton = summaryActionButton;
    this.summaryRows = summaryRows;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cart_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.agreementView;
      TextView agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      id = R.id.priceDependsOutletView;
      TextView priceDependsOutletView = ViewBindings.findChildViewById(rootView, id);
      if (priceDependsOutletView == null) {
        break missingId;
      }

      id = R.id.quantityLimitWarningView;
      TextView quantityLimitWarningView = ViewBindings.findChildViewById(rootView, id);
      if (quantityLimitWarningView == null) {
        break missingId;
      }

      id = R.id.summaryActionButton;
      MaterialButton summaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (summaryActionButton == null) {
        break missingId;
      }

      id = R.id.summaryRows;
      // Looked up as a plain View because it is handed to another binding's bind instead of being
      // stored.
      View summaryRows = ViewBindings.findChildViewById(rootView, id);
      if (summaryRows == null) {
        break missingId;
      }
      // Exceptions from LayoutOrderSummaryBinding.bind are not caught here and reach the caller
      // unchanged; the null check above covers only the summaryRows view itself.
      LayoutOrderSummaryBinding binding_summaryRows = LayoutOrderSummaryBinding.bind(summaryRows);

      // The ConstraintLayout cast comes after the nested bind, so any exception that bind raises
      // is seen first.
      return new LayoutCartSummaryBinding((ConstraintLayout) rootView, agreementView,
          priceDependsOutletView, quantityLimitWarningView, summaryActionButton,
          binding_summaryRows);
    }
    // id holds the last id assigned before the break, such as R.id.summaryRows when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
