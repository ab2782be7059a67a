/*
 * Binds the dialog_offers_list_filter layout, whose eight child views are one ImageView and seven
 * AppCompatTextView. The text views are titled by their ids as filter options (all in stock,
 * favorites, today, tomorrow), a title, a reset and a show action. inflate creates the tree and
 * passes it to bind. bind resolves all eight by id and throws on the first one missing. The
 * binding holds no state beyond these references, so any selection state must be kept by the
 * caller.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import ru.teltaro.android.R;
import androidx.viewbinding.ViewBindings;

public final class DialogOffersListFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Seven of the eight bound views are AppCompatTextView, including listFilterShowButton and
   * listFilterReset, so their fields expose TextView methods rather than Button ones.
   */
  @NonNull
  public final AppCompatTextView listFilterAllInStock;

  /**
   * The only ImageView among the bound children; its id must name an ImageView, or the cast in
   * bind fails.
   */
  @NonNull
  public final ImageView listFilterClose;

  @NonNull
  public final AppCompatTextView listFilterFavorites;

  @NonNull
  public final AppCompatTextView listFilterReset;

  @NonNull
  public final AppCompatTextView listFilterShowButton;

  @NonNull
  public final AppCompatTextView listFilterTitle;

  @NonNull
  public final AppCompatTextView listFilterToday;

  @NonNull
  public final AppCompatTextView listFilterTomorrow;

  /**
   * Parameter order matches both the lookup sequence in bind and its constructor call; adding or
   * removing a view requires changing all three together.
   */
  private DialogOffersListFilterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView listFilterAllInStock, @NonNull ImageView listFilterClose,
      @NonNull AppCompatTextView listFilterFavorites, @NonNull AppCompatTextView listFilterReset,
      @NonNull AppCompatTextView listFilterShowButton, @NonNull AppCompatTextView listFilterTitle,
      @NonNull AppCompatTextView listFilterToday, @NonNull AppCompatTextView listFilterTomorrow) {
    this.rootView = rootView;
    this.listFilterAllInStock = listFilterAllInStock;
    this.listFilterClose = listFilterClose;
    this.listFilterFavorites = listFilterFavorites;
    this.listFilterReset = listFilterReset;
    this.listFilterShowButton = listFilterShowButton;
    this.listFilterTitle = listFilterTitle;
    this.listFilterToday = listFilterToday;
    this.listFilterTomorrow = listFilterTomorrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOffersListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOffersListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is done separately, so attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_offers_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOffersListFilterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups follow the field order from list_filter_all_in_stock to list_filter_tomorrow and
    // stop at the first null. For example, a missing list_filter_reset would be reported even if
    // list_filter_today were also absent.
    missingId: {
      id = R.id.list_filter_all_in_stock;
      AppCompatTextView listFilterAllInStock = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (listFilterAllInStock == null) {
        break missingId;
      }

      id = R.id.list_filter_close;
      ImageView listFilterClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (listFilterClose == null) {
        break missingId;
      }

      id = R.id.list_filter_favorites;
      AppCompatTextView listFilterFavorites = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (listFilterFavorites == null) {
        break missingId;
      }

      id = R.id.list_filter_reset;
      AppCompatTextView listFilterReset = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (listFilterReset == null) {
        break missingId;
      }

      id = R.id.list_filter_show_button;
      AppCompatTextView listFilterShowButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (listFilterShowButton == null) {
        break missingId;
      }

      id = R.id.list_filter_title;
      AppCompatTextView listFilterTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (listFilterTitle == null) {
        break missingId;
      }

      id = R.id.list_filter_today;
      AppCompatTextView listFilterToday = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (listFilterToday == null) {
        break missingId;
      }

      id = R.id.list_filter_tomorrow;
      AppCompatTextView listFilterTomorrow = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (listFilterTomorrow == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new DialogOffersListFilterBinding((LinearLayout) rootView, listFilterAllInStock,
          listFilterClose, listFilterFavorites, listFilterReset, listFilterShowButton, listFilterTitle,
          listFilterToday, listFilterTomorrow);
    }
    // Turns the id of the failed lookup into its resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
