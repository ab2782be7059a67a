/*
 * Gives typed access to the views of the fragment_mailing_skeleton layout: a ConstraintLayout root
 * plus ten children, three of them SwitchButton and one AppCompatTextView. Callers either call
 * inflate, which builds the layout and hands its root to bind, or call bind directly on a view
 * tree they already have. bind resolves every child by id before the object is constructed, so an
 * instance exists only when all ten were found; otherwise it throws. All fields are final and set
 * once in the private constructor, so one binding stays tied to one inflated tree.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kyleduo.switchbutton.SwitchButton;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class FragmentMailingSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Seven of the children are exposed as plain View, so code using them gets only View methods
   * unless it casts.
   */
  @NonNull
  public final View emailEditText;

  @NonNull
  public final View emailPromotionCheckText;

  @NonNull
  public final View emailTitle;

  @NonNull
  public final View promotionDescription;

  /**
   * The three switches must be SwitchButton instances; bind assigns each lookup result to a
   * SwitchButton variable, so a view of another class under that id fails there with
   * ClassCastException.
   */
  @NonNull
  public final SwitchButton promotionEmailSwitchButton;

  @NonNull
  public final SwitchButton promotionPushSwitchButton;

  @NonNull
  public final SwitchButton promotionSmSSwitchButton;

  @NonNull
  public final View promotionTitle;

  @NonNull
  public final View pushPromotionCheckText;

  @NonNull
  public final AppCompatTextView smsPromotionCheckText;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentMailingSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View emailEditText, @NonNull View emailPromotionCheckText,
      @NonNull View emailTitle, @NonNull View promotionDescription,
      @NonNull SwitchButton promotionEmailSwitchButton,
      @NonNull SwitchButton promotionPushSwitchButton,
      @NonNull SwitchButton promotionSmSSwitchButton, @NonNull View promotionTitle,
      @NonNull View pushPromotionCheckText, @NonNull AppCompatTextView smsPromotionCheckText) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.emailPromotionCheckText = emailPromotionCheckText;
    this.emailTitle = emailTitle;
    this.promotionDescription = promotionDescription;
    this.promotionEmailSwitchButton = promotionEmailSwitchButton;
    this.promotionPushSwitchButton = promotionPushSwitchButton;
    this.promotionSmSSwitchButton = promotionSmSSwitchButton;
    this.promotionTitle = promotionTitle;
    this.pushPromotionCheckText = pushPromotionCheckText;
    this.smsPromotionCheckText = smsPromotionCheckText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form inflates with no parent, so the root gets no layout params from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static FragmentMailingSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMailingSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With it false, inflate returns the layout's own root
    // rather than the parent, and the parent is used only to build layout params. Attaching is
    // done on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_mailing_skeleton, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMailingSkeletonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id always holds the id of the lookup just tried, so after a break it names the missing view.
    // For example, if emailTitle is absent, id is R.id.emailTitle when control reaches the message
    // lookup, and the seven later children are never searched.
    missingId: {
      id = R.id.email_edit_text;
      View emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailPromotionCheckText;
      View emailPromotionCheckText = ViewBindings.findChildViewById(rootView, id);
      if (emailPromotionCheckText == null) {
        break missingId;
      }

      id = R.id.emailTitle;
      View emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.promotionDescription;
      View promotionDescription = ViewBindings.findChildViewById(rootView, id);
      if (promotionDescription == null) {
        break missingId;
      }

      id = R.id.promotionEmailSwitchButton;
      // findChildViewById returns null when no view under rootView carries the id. Its result is
      // cast to the variable's type, here SwitchButton.
      SwitchButton promotionEmailSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (promotionEmailSwitchButton == null) {
        break missingId;
      }

      id = R.id.promotionPushSwitchButton;
      SwitchButton promotionPushSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (promotionPushSwitchButton == null) {
        break missingId;
      }

      id = R.id.promotionSmSSwitchButton;
      SwitchButton promotionSmSSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (promotionSmSSwitchButton == null) {
        break missingId;
      }

      id = R.id.promotionTitle;
      View promotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (promotionTitle == null) {
        break missingId;
      }

      id = R.id.pushPromotionCheckText;
      View pushPromotionCheckText = ViewBindings.findChildViewById(rootView, id);
      if (pushPromotionCheckText == null) {
        break missingId;
      }

      id = R.id.smsPromotionCheckText;
      AppCompatTextView smsPromotionCheckText = ViewBindings.findChildViewById(rootView, id);
      if (smsPromotionCheckText == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if bind is handed a root of
      // any other type.
      return new FragmentMailingSkeletonBinding((ConstraintLayout) rootView, emailEditText,
          emailPromotionCheckText, emailTitle, promotionDescription, promotionEmailSwitchButton,
          promotionPushSwitchButton, promotionSmSSwitchButton, promotionTitle,
          pushPromotionCheckText, smsPromotionCheckText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, of
    // the form package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
