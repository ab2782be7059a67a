/*
 * Binds the item_pair_product layout, a LinearLayout holding two product cells. After inflation,
 * bind locates each cell by id and wraps it with ItemProductBinding.bind. Callers reach the inner
 * views through firstProductLayout and secondProductLayout.
 */
package ru.teltaro.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class ItemPairProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemProductBinding firstProductLayout;

  @NonNull
  public final ItemProductBinding secondProductLayout;

  private ItemPairProductBinding(@NonNull LinearLayout rootView,
      @NonNull ItemProductBinding firstProductLayout,
      @NonNull ItemProductBinding secondProductLayout) {
    this.rootView = rootView;
    this.firstProductLayout = firstProductLayout;
    this.secondProductLayout = secondProductLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPairProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is detached and carries no parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPairProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps layout params correct; the optional attach
    // below dereferences parent.
    View root = inflater.inflate(R.layout.item_pair_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPairProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.firstProductLayout;
      // The cell roots are searched among the root's descendants; a null result breaks out with
      // this id still set.
      View firstProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstProductLayout == null) {
        break missingId;
      }
      ItemProductBinding binding_firstProductLayout = ItemProductBinding.bind(firstProductLayout);

      id = R.id.secondProductLayout;
      View secondProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondProductLayout == null) {
        break missingId;
      }
      // Reached only if the first nested bind returned normally and the second cell was found.
      ItemProductBinding binding_secondProductLayout = ItemProductBinding.bind(secondProductLayout);

      return new ItemPairProductBinding((LinearLayout) rootView, binding_firstProductLayout,
          binding_secondProductLayout);
    }
    // Turns the id held at the break into its resource name for the message. For example, a
    // missing secondProductLayout is named as such.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
