/*
 * Exposes the views of the item_price_seekbar layout: a MaterialTextView, a MultiSlider, two
 * EditText fields and three LinearLayouts. Both inflate overloads inflate that layout and call
 * bind. bind looks up seven required children by id and reuses the ConstraintLayout root as
 * mainLayout. It constructs the binding only if none is missing.
 */
package ru.teltaro.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import io.apptik.widget.MultiSlider;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class ItemPriceSeekbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout inputPriceLayout;

  /**
   * Same object as the root; bind casts the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final EditText priceFromEditText;

  @NonNull
  public final LinearLayout priceFromLayout;

  /**
   * Widget type from the MultiSlider library. bind gets it by id like the other children and does
   * not configure it.
   */
  @NonNull
  public final MultiSlider priceMultiSlider;

  @NonNull
  public final EditText priceToEditText;

  @NonNull
  public final LinearLayout priceToLayout;

  @NonNull
  public final MaterialTextView titleTextView;

  private ItemPriceSeekbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout inputPriceLayout, @NonNull ConstraintLayout mainLayout,
      @NonNull EditText priceFromEditText, @NonNull LinearLayout priceFromLayout,
      @NonNull MultiSlider priceMultiSlider, @NonNull EditText priceToEditText,
      @NonNull LinearLayout priceToLayout, @NonNull MaterialTextView titleTextView) {
    this.rootView = rootView;
    this.inputPriceLayout = inputPriceLayout;
    this.mainLayout = mainLayout;
    this.priceFromEditText = priceFromEditText;
    this.priceFromLayout = priceFromLayout;
    this.priceMultiSlider = priceMultiSlider;
    this.priceToEditText = priceToEditText;
    this.priceToLayout = priceToLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params. Attachment is decided by the flag
    // below and needs parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.item_price_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceSeekbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The id is set before each search, so a miss exits with it. The order here decides which id
      // the exception names when more than one is missing.
      id = R.id.inputPriceLayout;
      LinearLayout inputPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputPriceLayout == null) {
        break missingId;
      }

      // Because the cast sits after the first lookup, a missing inputPriceLayout is reported
      // before a wrong root type would raise ClassCastException.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.priceFromEditText;
      EditText priceFromEditText = ViewBindings.findChildViewById(rootView, id);
      if (priceFromEditText == null) {
        break missingId;
      }

      id = R.id.priceFromLayout;
      LinearLayout priceFromLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceFromLayout == null) {
        break missingId;
      }

      id = R.id.priceMultiSlider;
      MultiSlider priceMultiSlider = ViewBindings.findChildViewById(rootView, id);
      if (priceMultiSlider == null) {
        break missingId;
      }

      id = R.id.priceToEditText;
      EditText priceToEditText = ViewBindings.findChildViewById(rootView, id);
      if (priceToEditText == null) {
        break missingId;
      }

      id = R.id.priceToLayout;
      LinearLayout priceToLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceToLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView and mainLayout are passed as the same object.
      return new ItemPriceSeekbarBinding((ConstraintLayout) rootView, inputPriceLayout, mainLayout,
          priceFromEditText, priceFromLayout, priceMultiSlider, priceToEditText, priceToLayout,
          titleTextView);
    }
    // Converts the remembered id into its resource name. For example, the message names
    // priceToEditText when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
