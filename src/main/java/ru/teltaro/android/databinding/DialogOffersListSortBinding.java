/*
 * Binds the views of the dialog_offers_list_sort layout. inflate loads the layout and hands its
 * root to bind, which looks up eight child views by id and stores them, with the root, in final
 * fields. Callers use inflate to build a new view tree, or bind when the layout is already
 * inflated. A missing child makes bind throw, so a binding is never returned half-filled.
 */
package ru.teltaro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class DialogOffersListSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView listSortClose;

  @NonNull
  public final AppCompatTextView listSortClosestLabel;

  @NonNull
  public final ImageView listSortClosestRadio;

  @NonNull
  public final LinearLayout listSortClosestRow;

  @NonNull
  public final AppCompatTextView listSortPriceLabel;

  @NonNull
  public final ImageView listSortPriceRadio;

  @NonNull
  public final LinearLayout listSortPriceRow;

  @NonNull
  public final AppCompatTextView listSortTitle;

  private DialogOffersListSortBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView listSortClose, @NonNull AppCompatTextView listSortClosestLabel,
      @NonNull ImageView listSortClosestRadio, @NonNull LinearLayout listSortClosestRow,
      @NonNull AppCompatTextView listSortPriceLabel, @NonNull ImageView listSortPriceRadio,
      @NonNull LinearLayout listSortPriceRow, @NonNull AppCompatTextView listSortTitle) {
    this.rootView = rootView;
    this.listSortClose = listSortClose;
    this.listSortClosestLabel = listSortClosestLabel;
    this.listSortClosestRadio = listSortClosestRadio;
    this.listSortClosestRow = listSortClosestRow;
    this.listSortPriceLabel = listSortPriceLabel;
    this.listSortPriceRadio = listSortPriceRadio;
    this.listSortPriceRow = listSortPriceRow;
    this.listSortTitle = listSortTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOffersListSortBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build the root's layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOffersListSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false, so the call returns the layout root rather
    // than the parent, and bind gets the right view. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_offers_list_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOffersListSortBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the failing
    // view's id. A full pass returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.list_sort_close;
      // findChildViewById searches the root's descendants, so these views may sit at any depth,
      // not only as direct children.
      ImageView listSortClose = ViewBindings.findChildViewById(rootView, id);
      if (listSortClose == null) {
        break missingId;
      }

      id = R.id.list_sort_closest_label;
      AppCompatTextView listSortClosestLabel = ViewBindings.findChildViewById(rootView, id);
      if (listSortClosestLabel == null) {
        break missingId;
      }

      id = R.id.list_sort_closest_radio;
      ImageView listSortClosestRadio = ViewBindings.findChildViewById(rootView, id);
      if (listSortClosestRadio == null) {
        break missingId;
      }

      id = R.id.list_sort_closest_row;
      LinearLayout listSortClosestRow = ViewBindings.findChildViewById(rootView, id);
      if (listSortClosestRow == null) {
        break missingId;
      }

      id = R.id.list_sort_price_label;
      AppCompatTextView listSortPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (listSortPriceLabel == null) {
        break missingId;
      }

      id = R.id.list_sort_price_radio;
      ImageView listSortPriceRadio = ViewBindings.findChildViewById(rootView, id);
      if (listSortPriceRadio == null) {
        break missingId;
      }

      id = R.id.list_sort_price_row;
      LinearLayout listSortPriceRow = ViewBindings.findChildViewById(rootView, id);
      if (listSortPriceRow == null) {
        break missingId;
      }

      id = R.id.list_sort_title;
      AppCompatTextView listSortTitle = ViewBindings.findChildViewById(rootView, id);
      if (listSortTitle == null) {
        break missingId;
      }

      return new DialogOffersListSortBinding((LinearLayout) rootView, listSortClose,
          listSortClosestLabel, listSortClosestRadio, listSortClosestRow, listSortPriceLabel,
          listSortPriceRadio, listSortPriceRow, listSortTitle);
    }
    // getResourceName turns the numeric id into its full name, such as
    // ru.teltaro.android:id/list_sort_title, so the error names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
