/*
 * Binds the item_sale layout, a FrameLayout root holding an included content layout and a show-all
 * TextView. bind finds the included layout's root by id and wraps it in its own
 * LayoutSaleItemContentBinding. It then finds the text view and either returns the combined
 * binding or throws, naming the first missing id.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class ItemSaleBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LayoutSaleItemContentBinding contentLayout;

  public final TextView showAllView;

  private ItemSaleBinding(FrameLayout rootView,
      LayoutSaleItemContentBinding contentLayout, TextView showAllView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.showAllView = showAllView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemSaleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the FrameLayout root is returned, and attaches it to parent only when
   * attachToParent is true.
   */
  public static ItemSaleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSaleBinding bind(View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.content_layout;
      // Not cast here. The included layout's root is handed to that layout's own binding class
      // instead.
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // The nested bind runs before show_all_view is checked. Any exception it throws propagates
      // out of this method directly, and the missing-id message below is never reached for that
      // case.
      LayoutSaleItemContentBinding binding_contentLayout = LayoutSaleItemContentBinding.bind(contentLayout);

      id = R.id.show_all_view;
      TextView showAllView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (showAllView == null) {
        break missingId;
      }

      return new ItemSaleBinding((FrameLayout) rootView, binding_contentLayout, showAllView);
    }
    // For example "ru.teltaro.android:id/show_all_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
