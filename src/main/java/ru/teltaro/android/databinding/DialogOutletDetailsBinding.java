/*
 * Binds the dialog_outlet_details layout to seven typed child views plus its ConstraintLayout
 * root. inflate creates the tree, optionally adds it to a parent, and calls bind. bind resolves
 * the IDs in alphabetical field order and, when all are present, passes them to the private
 * constructor. The first absent ID aborts with a NullPointerException. DialogOutletsBinding also
 * calls bind on an included copy of this layout, so the root cast here applies to that include as
 * well.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

/**
 * ViewBinding for layout/dialog_outlet_details.xml
 */
public final class DialogOutletDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; for the included copy it is the view found under the include's ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final ImageView favoriteImageView;

  @NonNull
  public final View holderView;

  @NonNull
  public final TextView paymentView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView workingHoursView;

  /**
   * Only bind calls this, so each field is non-null as its annotation states.
   */
  private DialogOutletDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull TextView addressView,
      @NonNull ImageView favoriteImageView, @NonNull View holderView,
      @NonNull TextView paymentView, @NonNull TextView titleView,
      @NonNull TextView workingHoursView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.addressView = addressView;
    this.favoriteImageView = favoriteImageView;
    this.holderView = holderView;
    this.paymentView = paymentView;
    this.titleView = titleView;
    this.workingHoursView = workingHoursView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: root layout params from the XML are dropped, and the view is left unattached.
   */
  @NonNull
  public static DialogOutletDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, or addView throws.
   */
  @NonNull
  public static DialogOutletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding by hand means bind always receives the layout's own
    // root, not the parent.
    View root = inflater.inflate(R.layout.dialog_outlet_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Callers may pass a root they got some other way; it must be a ConstraintLayout with all seven
   * IDs beneath it.
   */
  @NonNull
  public static DialogOutletDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups below run in a fixed order; the first that returns null breaks here to the
    // throw.
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.addressView;
      TextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.favoriteImageView;
      ImageView favoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImageView == null) {
        break missingId;
      }

      id = R.id.holderView;
      // Typed as plain View, so any widget class with this ID is accepted and only its absence
      // fails.
      View holderView = ViewBindings.findChildViewById(rootView, id);
      if (holderView == null) {
        break missingId;
      }

      id = R.id.paymentView;
      TextView paymentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.workingHoursView;
      TextView workingHoursView = ViewBindings.findChildViewById(rootView, id);
      if (workingHoursView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup succeeded, so a wrong root type
      // shows up as ClassCastException, not a missing-ID message.
      return new DialogOutletDetailsBinding((ConstraintLayout) rootView, actionButton, addressView,
          favoriteImageView, holderView, paymentView, titleView, workingHoursView);
    }
    // Builds a name such as "ru.teltaro.android:id/workingHoursView". The failure surfaces as a
    // NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
