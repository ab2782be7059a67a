/*
 * Binds the item_pair_carousel_product layout, which holds two product cells. bind finds each
 * cell's root by id and binds it with ItemProductBinding.bind. The outer binding therefore exposes
 * two nested bindings instead of flat views.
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

public final class ItemPairCarouselProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the child found under firstProductLayout; its own views are reached through
   * this object.
   */
  @NonNull
  public final ItemProductBinding firstProductLayout;

  @NonNull
  public final ItemProductBinding secondProductLayout;

  private ItemPairCarouselProductBinding(@NonNull LinearLayout rootView,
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
  public static ItemPairCarouselProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPairCarouselProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attaching is done by addView below
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pair_carousel_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPairCarouselProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.firstProductLayout;
      // Found as a plain View because only its subtree matters: it is passed to
      // ItemProductBinding.bind right away.
      View firstProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstProductLayout == null) {
        break missingId;
      }
      // The first cell is bound before the second is looked up. Any exception raised by this
      // nested bind therefore comes out before the second id is checked.
      ItemProductBinding binding_firstProductLayout = ItemProductBinding.bind(firstProductLayout);

      id = R.id.secondProductLayout;
      View secondProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondProductLayout == null) {
        break missingId;
      }
      ItemProductBinding binding_secondProductLayout = ItemProductBinding.bind(secondProductLayout);

      return new ItemPairCarouselProductBinding((LinearLayout) rootView, binding_firstProductLayout,
          binding_secondProductLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
