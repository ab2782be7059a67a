/*
 * Binds the fragment_analog_products layout: a FrameLayout root containing a PolzaToolbar, a
 * RecyclerView for analog products and a nested LinearLayout. inflate builds the tree from the
 * resource and passes its root to bind, which finds the three children by id in a fixed order and
 * stores them in a holder with final fields.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;
import ru.teltaro.android.presentation.view.PolzaToolbar;

public final class FragmentAnalogProductsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PolzaToolbar analogProductsToolbar;

  @NonNull
  public final RecyclerView analogProductsView;

  @NonNull
  public final LinearLayout nestedLayout;

  private FragmentAnalogProductsBinding(@NonNull FrameLayout rootView,
      @NonNull PolzaToolbar analogProductsToolbar, @NonNull RecyclerView analogProductsView,
      @NonNull LinearLayout nestedLayout) {
    this.rootView = rootView;
    this.analogProductsToolbar = analogProductsToolbar;
    this.analogProductsView = analogProductsView;
    this.nestedLayout = nestedLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalogProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalogProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root while keeping the layout root as the
    // returned view; addView follows only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_analog_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalogProductsBinding bind(@NonNull View rootView) {
    // The labeled block exits early on the first missing view, leaving its id here for the error
    // message.
    int id;
    missingId: {
      id = R.id.analogProductsToolbar;
      PolzaToolbar analogProductsToolbar = (PolzaToolbar) ViewBindings.findChildViewById(rootView, id);
      if (analogProductsToolbar == null) {
        break missingId;
      }

      id = R.id.analogProductsView;
      RecyclerView analogProductsView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (analogProductsView == null) {
        break missingId;
      }

      // nestedLayout is checked last, so it is reported only when the toolbar and list were both
      // found.
      id = R.id.nestedLayout;
      LinearLayout nestedLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nestedLayout == null) {
        break missingId;
      }

      // The cast to FrameLayout is unchecked and throws ClassCastException for any other root
      // type.
      return new FragmentAnalogProductsBinding((FrameLayout) rootView, analogProductsToolbar,
          analogProductsView, nestedLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
