/*
 * Binds the item_profile_city layout: a FrameLayout root holding a FrameLayout container and a
 * MaterialTextView, both found by id. inflate creates the tree, and bind checks the container
 * first, then the text view, before building the binding.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class ItemProfileCityBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout cityLayout;

  public final MaterialTextView cityView;

  private ItemProfileCityBinding(FrameLayout rootView, FrameLayout cityLayout,
      MaterialTextView cityView) {
    this.rootView = rootView;
    this.cityLayout = cityLayout;
    this.cityView = cityView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemProfileCityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached so that the FrameLayout root is returned. It is added
   * to parent only when attachToParent is true, and parent must then be non-null.
   */
  public static ItemProfileCityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * cityLayout is looked up among the root's children, so it is a separate FrameLayout from the
   * root even though both have the same type.
   */
  public static ItemProfileCityBinding bind(View rootView) {
    int id;
    missingId: {
      // A missing child view leaves the block with its id for the error below.
      id = R.id.city_layout;
      FrameLayout cityLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.city_view;
      MaterialTextView cityView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (cityView == null) {
        break missingId;
      }

      // Both children were found. The root is cast here, so a non-FrameLayout root throws
      // ClassCastException.
      return new ItemProfileCityBinding((FrameLayout) rootView, cityLayout, cityView);
    }
    // Named as package:type/entry, for example "ru.teltaro.android:id/city_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
