/*
 * Binds the item_static_info layout, a LinearLayout root holding a divider and a MaterialTextView.
 * bind looks up the divider and the text by ID and reuses the root itself for mainContentLayout,
 * so that field and getRoot() return the same object. A missing child stops binding with a
 * NullPointerException that names the first absent ID.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class ItemStaticInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout mainContentLayout;

  @NonNull
  public final MaterialTextView staticText;

  private ItemStaticInfoBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout mainContentLayout, @NonNull MaterialTextView staticText) {
    this.rootView = rootView;
    this.divider = divider;
    this.mainContentLayout = mainContentLayout;
    this.staticText = staticText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaticInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaticInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens through addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_static_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaticInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout lacking both children reports R.id.divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root layout itself serves as the main content layout.
      LinearLayout mainContentLayout = (LinearLayout) rootView;

      // The root is cast before this lookup, so a root that is not a LinearLayout throws
      // ClassCastException whether or not this text view exists.
      id = R.id.staticText;
      MaterialTextView staticText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (staticText == null) {
        break missingId;
      }

      // The same root reference fills both rootView and mainContentLayout.
      return new ItemStaticInfoBinding((LinearLayout) rootView, divider, mainContentLayout,
          staticText);
    }
    // id is either R.id.divider or R.id.staticText here, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
