/*
 * Binds the created-order summary layout, a LinearLayout root around one included block. That
 * block is exposed not as a plain view but as its own LayoutOrderSummaryBinding. bind finds the
 * block by id and hands it to the nested bind, so callers reach the block's views through
 * summaryRows.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

@SuppressWarnings("NullableProblems")
public final class LayoutCreatedOrderSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding object rather than a View; the included block's views are reached through its
   * fields.
   */
  @NonNull
  public final LayoutOrderSummaryBinding summaryRows;

  private LayoutCreatedOrderSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutOrderSummaryBinding summaryRows) {
    this.rootView = rootView;
    this.summaryRows = summaryRows;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreatedOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreatedOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_created_order_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreatedOrderSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.summary_rows;
      // Looked up as a plain View because only its presence is checked here; it gets its typed
      // wrapper from the nested bind call below.
      View summaryRows = ViewBindings.findChildViewById(rootView, id);
      if (summaryRows == null) {
        break missingId;
      }
      LayoutOrderSummaryBinding binding_summaryRows = LayoutOrderSummaryBinding.bind(summaryRows);
      // The root cast comes after the nested bind, so a root that is not a LinearLayout throws a
      // ClassCastException only once the included block has been bound.
      return new LayoutCreatedOrderSummaryBinding((LinearLayout) rootView, binding_summaryRows);
    }
    // Reached only when summary_rows is absent, the single id this method checks itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
