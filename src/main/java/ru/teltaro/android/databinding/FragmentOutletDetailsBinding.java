/*
 * Turns an inflated outlet details layout into one object with typed fields for its root
 * ConstraintLayout and twenty descendant views, among them a map view, a custom toolbar, a
 * ScrollView and several LinearLayout rows of images and text. Callers either use an inflate
 * method, which creates the tree and hands its root to bind, or call bind on a tree they already
 * have. bind resolves every id in a fixed order and either builds the object through the private
 * constructor or throws, so a returned instance never holds a null field.
 */
package ru.teltaro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.mapkit.mapview.MapView;

import ru.teltaro.android.R;
import ru.teltaro.android.presentation.view.PolzaToolbar;

public final class FragmentOutletDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addressImageView;

  @NonNull
  public final TextView addressLabelView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final ImageView contactsImageView;

  @NonNull
  public final TextView contactsLabelView;

  @NonNull
  public final LinearLayout contactsLayout;

  @NonNull
  public final ScrollView detailsScrollView;

  @NonNull
  public final ImageView favoriteImageView;

  @NonNull
  public final LinearLayout favoriteLayout;

  @NonNull
  public final TextView favoriteTextView;

  @NonNull
  public final TextView getRouteView;

  /**
   * Declared with the map library's MapView type; bind assigns the generic lookup result to this
   * type, so a view of another class under R.id.mapView fails with ClassCastException rather than
   * yielding null.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final PolzaToolbar outletDetailsToolbar;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView workingHoursImageView;

  @NonNull
  public final TextView workingHoursLabelView;

  @NonNull
  public final LinearLayout workingHoursLayout;

  @NonNull
  public final TextView workingHoursView;

  /**
   * Private, so the only way in is bind, which calls it after every lookup has passed its null
   * check; arguments are stored exactly as passed.
   */
  private FragmentOutletDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addressImageView, @NonNull TextView addressLabelView,
      @NonNull LinearLayout addressLayout, @NonNull TextView addressView,
      @NonNull ImageView contactsImageView, @NonNull TextView contactsLabelView,
      @NonNull LinearLayout contactsLayout, @NonNull ScrollView detailsScrollView,
      @NonNull ImageView favoriteImageView, @NonNull LinearLayout favoriteLayout,
      @NonNull TextView favoriteTextView, @NonNull TextView getRouteView,
      @NonNull MapView mapView, @NonNull PolzaToolbar outletDetailsToolbar,
      @NonNull TextView phoneView, @NonNull TextView titleView,
      @NonNull ImageView workingHoursImageView, @NonNull TextView workingHoursLabelView,
      @NonNull LinearLayout workingHoursLayout, @NonNull TextView workingHoursView) {
    this.rootView = rootView;
    this.addressImageView = addressImageView;
    this.addressLabelView = addressLabelView;
    this.addressLayout = addressLayout;
    this.addressView = addressView;
    this.contactsImageView = contactsImageView;
    this.contactsLabelView = contactsLabelView;
    this.contactsLayout = contactsLayout;
    this.detailsScrollView = detailsScrollView;
    this.favoriteImageView = favoriteImageView;
    this.favoriteLayout = favoriteLayout;
    this.favoriteTextView = favoriteTextView;
    this.getRouteView = getRouteView;
    this.mapView = mapView;
    this.outletDetailsToolbar = outletDetailsToolbar;
    this.phoneView = phoneView;
    this.titleView = titleView;
    this.workingHoursImageView = workingHoursImageView;
    this.workingHoursLabelView = workingHoursLabelView;
    this.workingHoursLayout = workingHoursLayout;
    this.workingHoursView = workingHoursView;
  }

  /**
   * Returns the root as a ConstraintLayout so callers need no cast; after inflate it is the new
   * view created from the layout, not the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with a null parent and no attaching; with no parent, the inflater has no
   * container to build layout parameters for the root from its layout_ attributes.
   */
  @NonNull
  public static FragmentOutletDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only guides the root's layout parameters and, when attachToParent is true, receives the
   * root through addView before bind runs. Passing true with a null parent makes the addView call
   * fail with a NullPointerException.
   */
  @NonNull
  public static FragmentOutletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step because inflating with true would return parent instead
    // of the new root, and bind must receive the layout root itself.
    View root = inflater.inflate(R.layout.fragment_outlet_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from addressImageView to workingHoursView in that order, and id always holds the
   * id of the lookup last tried; that is the value the error path turns into a name.
   */
  @NonNull
  public static FragmentOutletDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break jumps past the return with id unchanged, and the block is only left normally by
    // returning. Example: if addressImageView and addressLabelView exist but addressLayout does
    // not, the third check breaks while id equals R.id.addressLayout, and later lookups never run.
    missingId: {
      id = R.id.addressImageView;
      // findChildViewById searches the descendants of rootView and yields null when no view
      // carries the id, which is the only case that breaks out.
      ImageView addressImageView = ViewBindings.findChildViewById(rootView, id);
      if (addressImageView == null) {
        break missingId;
      }

      id = R.id.addressLabelView;
      TextView addressLabelView = ViewBindings.findChildViewById(rootView, id);
      if (addressLabelView == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.addressView;
      TextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.contactsImageView;
      ImageView contactsImageView = ViewBindings.findChildViewById(rootView, id);
      if (contactsImageView == null) {
        break missingId;
      }

      id = R.id.contactsLabelView;
      TextView contactsLabelView = ViewBindings.findChildViewById(rootView, id);
      if (contactsLabelView == null) {
        break missingId;
      }

      id = R.id.contactsLayout;
      LinearLayout contactsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactsLayout == null) {
        break missingId;
      }

      id = R.id.detailsScrollView;
      ScrollView detailsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (detailsScrollView == null) {
        break missingId;
      }

      id = R.id.favoriteImageView;
      ImageView favoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImageView == null) {
        break missingId;
      }

      id = R.id.favoriteLayout;
      LinearLayout favoriteLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLayout == null) {
        break missingId;
      }

      id = R.id.favoriteTextView;
      TextView favoriteTextView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteTextView == null) {
        break missingId;
      }

      id = R.id.getRouteView;
      TextView getRouteView = ViewBindings.findChildViewById(rootView, id);
      if (getRouteView == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.outletDetailsToolbar;
      PolzaToolbar outletDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (outletDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.phoneView;
      TextView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.workingHoursImageView;
      ImageView workingHoursImageView = ViewBindings.findChildViewById(rootView, id);
      if (workingHoursImageView == null) {
        break missingId;
      }

      id = R.id.workingHoursLabelView;
      TextView workingHoursLabelView = ViewBindings.findChildViewById(rootView, id);
      if (workingHoursLabelView == null) {
        break missingId;
      }

      id = R.id.workingHoursLayout;
      LinearLayout workingHoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (workingHoursLayout == null) {
        break missingId;
      }

      id = R.id.workingHoursView;
      TextView workingHoursView = ViewBindings.findChildViewById(rootView, id);
      if (workingHoursView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The cast needs the root to be a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new FragmentOutletDetailsBinding((ConstraintLayout) rootView, addressImageView,
          addressLabelView, addressLayout, addressView, contactsImageView, contactsLabelView,
          contactsLayout, detailsScrollView, favoriteImageView, favoriteLayout, favoriteTextView,
          getRouteView, mapView, outletDetailsToolbar, phoneView, titleView, workingHoursImageView,
          workingHoursLabelView, workingHoursLayout, workingHoursView);
    }
    // getResourceName gives the full name of the failing id in the form package:id/entry, so in
    // the example above the message ends with id/addressLayout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
