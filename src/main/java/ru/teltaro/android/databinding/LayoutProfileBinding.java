/*
 * Binds the profile layout and exposes twelve descendant views as final fields, mixing Material,
 * ConstraintLayout, RecyclerView and plain Android types. The inflate overloads load
 * R.layout.layout_profile and hand the root to bind. bind resolves each id in field order, casts
 * it to the declared class, and on the first null lookup throws NullPointerException with that
 * id's resource name. Construction happens only after all twelve lookups succeed, so no field is
 * ever null, and the root must be a LinearLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class LayoutProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  /**
   * Text views in this binding are typed MaterialTextView, narrower than TextView, so the layout
   * must declare MaterialTextView or a subclass at these ids.
   */
  @NonNull
  public final MaterialTextView bonusesView;

  @NonNull
  public final MaterialButton exitButton;

  @NonNull
  public final MaterialTextView mailingTextView;

  @NonNull
  public final LinearLayout mainInfoLayout;

  /**
   * Only the RecyclerView reference is held; its adapter and layout manager are left to the
   * caller.
   */
  @NonNull
  public final RecyclerView ordersListView;

  @NonNull
  public final MaterialTextView ordersView;

  @NonNull
  public final MaterialTextView outletsView;

  /**
   * Cast to ConstraintLayout in bind; changing the container class at this id in the layout makes
   * bind fail with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout personalInfoLayout;

  /**
   * Typed ShapeableImageView rather than ImageView, so its shape appearance methods are available
   * without a cast.
   */
  @NonNull
  public final ShapeableImageView profilePhotoImageView;

  @NonNull
  public final MaterialTextView userNameTextView;

  @NonNull
  public final MaterialTextView userPhoneTextView;

  /**
   * Six parameters are MaterialTextView, so the constructor call in bind must keep this exact
   * order; swapping two of them would still compile but wire the wrong views.
   */
  private LayoutProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImageView,
      @NonNull MaterialTextView bonusesView, @NonNull MaterialButton exitButton,
      @NonNull MaterialTextView mailingTextView, @NonNull LinearLayout mainInfoLayout,
      @NonNull RecyclerView ordersListView, @NonNull MaterialTextView ordersView,
      @NonNull MaterialTextView outletsView, @NonNull ConstraintLayout personalInfoLayout,
      @NonNull ShapeableImageView profilePhotoImageView, @NonNull MaterialTextView userNameTextView,
      @NonNull MaterialTextView userPhoneTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.bonusesView = bonusesView;
    this.exitButton = exitButton;
    this.mailingTextView = mailingTextView;
    this.mainInfoLayout = mainInfoLayout;
    this.ordersListView = ordersListView;
    this.ordersView = ordersView;
    this.outletsView = outletsView;
    this.personalInfoLayout = personalInfoLayout;
    this.profilePhotoImageView = profilePhotoImageView;
    this.userNameTextView = userNameTextView;
    this.userPhoneTextView = userPhoneTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as this layout's root, which bind needs. The parent
    // only supplies layout params here and, when attachToParent is true, must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.layout_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so at a break id names the first absent view; for
    // example, if exitButton is missing, arrowImageView and bonusesView were found and the message
    // names the exitButton resource.
    missingId: {
      id = R.id.arrowImageView;
      ImageView arrowImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.bonusesView;
      MaterialTextView bonusesView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (bonusesView == null) {
        break missingId;
      }

      id = R.id.exitButton;
      MaterialButton exitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.mailingTextView;
      MaterialTextView mailingTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mailingTextView == null) {
        break missingId;
      }

      id = R.id.mainInfoLayout;
      LinearLayout mainInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainInfoLayout == null) {
        break missingId;
      }

      id = R.id.ordersListView;
      RecyclerView ordersListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (ordersListView == null) {
        break missingId;
      }

      id = R.id.ordersView;
      MaterialTextView ordersView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (ordersView == null) {
        break missingId;
      }

      id = R.id.outletsView;
      MaterialTextView outletsView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (outletsView == null) {
        break missingId;
      }

      id = R.id.personalInfoLayout;
      ConstraintLayout personalInfoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (personalInfoLayout == null) {
        break missingId;
      }

      id = R.id.profilePhotoImageView;
      ShapeableImageView profilePhotoImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoImageView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      MaterialTextView userNameTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      id = R.id.userPhoneTextView;
      MaterialTextView userPhoneTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (userPhoneTextView == null) {
        break missingId;
      }

      return new LayoutProfileBinding((LinearLayout) rootView, arrowImageView, bonusesView,
          exitButton, mailingTextView, mainInfoLayout, ordersListView, ordersView, outletsView,
          personalInfoLayout, profilePhotoImageView, userNameTextView, userPhoneTextView);
    }
    // Resolves the numeric id to its package:type/entry name, so the message shows a resource name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
