/*
 * Holds typed references to the views of the fragment_mailing layout, whose root is a FrameLayout.
 * The views include SwitchButton toggles and AppCompatTextView fields whose names pair favorite,
 * notification and promotion with email, push and SMS. There are also an email input, a save
 * button, a progress bar, a shimmer container and a toolbar. inflate builds the view tree and
 * passes its root to bind. bind looks up each child by id in a fixed order, throws a
 * NullPointerException naming the first one absent, and otherwise passes every reference to the
 * private constructor in a single call.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.kyleduo.switchbutton.SwitchButton;

import ru.teltaro.android.R;
import ru.teltaro.android.presentation.view.PolzaToolbar;

public final class FragmentMailingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The child with id content; it is a different object from rootView, which is the FrameLayout
   * root passed to bind.
   */
  @NonNull
  public final NestedScrollView content;

  /**
   * Material text field; this class only stores the reference and reads or checks nothing from it.
   */
  @NonNull
  public final TextInputEditText emailEditText;

  /**
   * The email, push and SMS check-text fields match the switch fields only by the topic in their
   * names. Nothing in this class links a text view to a switch.
   */
  @NonNull
  public final AppCompatTextView emailFavoriteCheckText;

  @NonNull
  public final AppCompatTextView emailNotificationCheckText;

  @NonNull
  public final AppCompatTextView emailPromotionCheckText;

  @NonNull
  public final AppCompatTextView emailTitle;

  @NonNull
  public final AppCompatTextView favoriteDescription;

  /**
   * SwitchButton comes from the com.kyleduo.switchbutton library rather than the platform Switch,
   * so its checked-state and listener API are that library's.
   */
  @NonNull
  public final SwitchButton favoriteEmailSwitchButton;

  @NonNull
  public final AppCompatTextView favoritePushCheckText;

  @NonNull
  public final SwitchButton favoritePushSwitchButton;

  /**
   * The SMS switches use the casing SmS, while the SMS text views begin with sms, so a search by
   * name has to allow for both spellings.
   */
  @NonNull
  public final SwitchButton favoriteSmSSwitchButton;

  @NonNull
  public final AppCompatTextView favoriteTitle;

  @NonNull
  public final AppCompatTextView infoDescription;

  /**
   * ConstraintLayout child with id nestedLayout, held separately from the NestedScrollView
   * content; their nesting is set by the layout file, not here.
   */
  @NonNull
  public final ConstraintLayout nestedLayout;

  @NonNull
  public final AppCompatTextView notificationDescription;

  @NonNull
  public final SwitchButton notificationEmailSwitchButton;

  @NonNull
  public final AppCompatTextView notificationPushCheckText;

  @NonNull
  public final SwitchButton notificationPushSwitchButton;

  @NonNull
  public final SwitchButton notificationSmSSwitchButton;

  @NonNull
  public final AppCompatTextView notificationTitle;

  /**
   * Stored as the platform ProgressBar; bind does not change its visibility or progress.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView promotionDescription;

  @NonNull
  public final SwitchButton promotionEmailSwitchButton;

  @NonNull
  public final SwitchButton promotionPushSwitchButton;

  @NonNull
  public final SwitchButton promotionSmSSwitchButton;

  @NonNull
  public final AppCompatTextView promotionTitle;

  /**
   * The push text view for promotions puts the channel first in its name, unlike
   * favoritePushCheckText and notificationPushCheckText.
   */
  @NonNull
  public final AppCompatTextView pushPromotionCheckText;

  /**
   * MaterialButton reference; bind attaches no click listener, so any handling is set by the code
   * that uses this binding.
   */
  @NonNull
  public final MaterialButton saveButton;

  /**
   * ShimmerFrameLayout from the Facebook shimmer library; nothing in this class starts or stops
   * its animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final AppCompatTextView smsFavoriteCheckText;

  @NonNull
  public final AppCompatTextView smsNotificationCheckText;

  @NonNull
  public final AppCompatTextView smsPromotionCheckText;

  /**
   * PolzaToolbar is a view class from this app's presentation.view package. Like the other
   * lookups, it is typed only through the generic return of findChildViewById.
   */
  @NonNull
  public final PolzaToolbar toolbar;

  /**
   * The parameter order must match the argument list in bind exactly. Long runs share a type, such
   * as AppCompatTextView and SwitchButton, so swapping two of them compiles and binds the wrong
   * views.
   */
  private FragmentMailingBinding(@NonNull FrameLayout rootView, @NonNull NestedScrollView content,
      @NonNull TextInputEditText emailEditText,
      @NonNull AppCompatTextView emailFavoriteCheckText,
      @NonNull AppCompatTextView emailNotificationCheckText,
      @NonNull AppCompatTextView emailPromotionCheckText,
      @NonNull AppCompatTextView emailTitle, @NonNull AppCompatTextView favoriteDescription,
      @NonNull SwitchButton favoriteEmailSwitchButton,
      @NonNull AppCompatTextView favoritePushCheckText,
      @NonNull SwitchButton favoritePushSwitchButton,
      @NonNull SwitchButton favoriteSmSSwitchButton, @NonNull AppCompatTextView favoriteTitle,
      @NonNull AppCompatTextView infoDescription, @NonNull ConstraintLayout nestedLayout,
      @NonNull AppCompatTextView notificationDescription,
      @NonNull SwitchButton notificationEmailSwitchButton,
      @NonNull AppCompatTextView notificationPushCheckText,
      @NonNull SwitchButton notificationPushSwitchButton,
      @NonNull SwitchButton notificationSmSSwitchButton,
      @NonNull AppCompatTextView notificationTitle, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView promotionDescription,
      @NonNull SwitchButton promotionEmailSwitchButton,
      @NonNull SwitchButton promotionPushSwitchButton,
      @NonNull SwitchButton promotionSmSSwitchButton,
      @NonNull AppCompatTextView promotionTitle, @NonNull AppCompatTextView pushPromotionCheckText,
      @NonNull MaterialButton saveButton, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull AppCompatTextView smsFavoriteCheckText,
      @NonNull AppCompatTextView smsNotificationCheckText,
      @NonNull AppCompatTextView smsPromotionCheckText, @NonNull PolzaToolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.emailEditText = emailEditText;
    this.emailFavoriteCheckText = emailFavoriteCheckText;
    this.emailNotificationCheckText = emailNotificationCheckText;
    this.emailPromotionCheckText = emailPromotionCheckText;
    this.emailTitle = emailTitle;
    this.favoriteDescription = favoriteDescription;
    this.favoriteEmailSwitchButton = favoriteEmailSwitchButton;
    this.favoritePushCheckText = favoritePushCheckText;
    this.favoritePushSwitchButton = favoritePushSwitchButton;
    this.favoriteSmSSwitchButton = favoriteSmSSwitchButton;
    this.favoriteTitle = favoriteTitle;
    this.infoDescription = infoDescription;
    this.nestedLayout = nestedLayout;
    this.notificationDescription = notificationDescription;
    this.notificationEmailSwitchButton = notificationEmailSwitchButton;
    this.notificationPushCheckText = notificationPushCheckText;
    this.notificationPushSwitchButton = notificationPushSwitchButton;
    this.notificationSmSSwitchButton = notificationSmSSwitchButton;
    this.notificationTitle = notificationTitle;
    this.progressBar = progressBar;
    this.promotionDescription = promotionDescription;
    this.promotionEmailSwitchButton = promotionEmailSwitchButton;
    this.promotionPushSwitchButton = promotionPushSwitchButton;
    this.promotionSmSSwitchButton = promotionSmSSwitchButton;
    this.promotionTitle = promotionTitle;
    this.pushPromotionCheckText = pushPromotionCheckText;
    this.saveButton = saveButton;
    this.shimmerLayout = shimmerLayout;
    this.smsFavoriteCheckText = smsFavoriteCheckText;
    this.smsNotificationCheckText = smsNotificationCheckText;
    this.smsPromotionCheckText = smsPromotionCheckText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout handed to bind, which is the root of the inflated layout.
    return rootView;
  }

  @NonNull
  public static FragmentMailingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMailingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout's root; the optional addView below still
    // places it in the parent afterwards.
    View root = inflater.inflate(R.layout.fragment_mailing, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMailingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // When several views are absent, only the first in this order is reported. For example, with
    // both saveButton and toolbar missing, the message names saveButton and the toolbar lookup
    // never runs.
    missingId: {
      id = R.id.content;
      // The generic result of findChildViewById is cast at this assignment. A view that has the id
      // but is of another class therefore throws ClassCastException here instead of taking the
      // missing-view path.
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailFavoriteCheckText;
      AppCompatTextView emailFavoriteCheckText = ViewBindings.findChildViewById(rootView, id);
      if (emailFavoriteCheckText == null) {
        break missingId;
      }

      id = R.id.emailNotificationCheckText;
      AppCompatTextView emailNotificationCheckText = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationCheckText == null) {
        break missingId;
      }

      id = R.id.emailPromotionCheckText;
      AppCompatTextView emailPromotionCheckText = ViewBindings.findChildViewById(rootView, id);
      if (emailPromotionCheckText == null) {
        break missingId;
      }

      id = R.id.emailTitle;
      AppCompatTextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.favoriteDescription;
      AppCompatTextView favoriteDescription = ViewBindings.findChildViewById(rootView, id);
      if (favoriteDescription == null) {
        break missingId;
      }

      id = R.id.favoriteEmailSwitchButton;
      SwitchButton favoriteEmailSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteEmailSwitchButton == null) {
        break missingId;
      }

      id = R.id.favoritePushCheckText;
      AppCompatTextView favoritePushCheckText = ViewBindings.findChildViewById(rootView, id);
      if (favoritePushCheckText == null) {
        break missingId;
      }

      id = R.id.favoritePushSwitchButton;
      SwitchButton favoritePushSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (favoritePushSwitchButton == null) {
        break missingId;
      }

      id = R.id.favoriteSmSSwitchButton;
      SwitchButton favoriteSmSSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteSmSSwitchButton == null) {
        break missingId;
      }

      id = R.id.favoriteTitle;
      AppCompatTextView favoriteTitle = ViewBindings.findChildViewById(rootView, id);
      if (favoriteTitle == null) {
        break missingId;
      }

      id = R.id.infoDescription;
      AppCompatTextView infoDescription = ViewBindings.findChildViewById(rootView, id);
      if (infoDescription == null) {
        break missingId;
      }

      id = R.id.nestedLayout;
      // findChildViewById checks only the descendants of rootView, so a root that itself carried
      // one of these ids would not satisfy its lookup.
      ConstraintLayout nestedLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedLayout == null) {
        break missingId;
      }

      id = R.id.notificationDescription;
      AppCompatTextView notificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (notificationDescription == null) {
        break missingId;
      }

      id = R.id.notificationEmailSwitchButton;
      SwitchButton notificationEmailSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationEmailSwitchButton == null) {
        break missingId;
      }

      id = R.id.notificationPushCheckText;
      AppCompatTextView notificationPushCheckText = ViewBindings.findChildViewById(rootView, id);
      if (notificationPushCheckText == null) {
        break missingId;
      }

      id = R.id.notificationPushSwitchButton;
      SwitchButton notificationPushSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationPushSwitchButton == null) {
        break missingId;
      }

      id = R.id.notificationSmSSwitchButton;
      SwitchButton notificationSmSSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationSmSSwitchButton == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      AppCompatTextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // A null result here means no descendant has this id; the view's current visibility plays no
      // part in the lookup.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promotionDescription;
      AppCompatTextView promotionDescription = ViewBindings.findChildViewById(rootView, id);
      if (promotionDescription == null) {
        break missingId;
      }

      id = R.id.promotionEmailSwitchButton;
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
      AppCompatTextView promotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (promotionTitle == null) {
        break missingId;
      }

      id = R.id.pushPromotionCheckText;
      AppCompatTextView pushPromotionCheckText = ViewBindings.findChildViewById(rootView, id);
      if (pushPromotionCheckText == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      // The shimmer container is checked like any other required view, so a layout without it
      // fails bind even though its animation is never touched here.
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.smsFavoriteCheckText;
      AppCompatTextView smsFavoriteCheckText = ViewBindings.findChildViewById(rootView, id);
      if (smsFavoriteCheckText == null) {
        break missingId;
      }

      id = R.id.smsNotificationCheckText;
      AppCompatTextView smsNotificationCheckText = ViewBindings.findChildViewById(rootView, id);
      if (smsNotificationCheckText == null) {
        break missingId;
      }

      id = R.id.smsPromotionCheckText;
      AppCompatTextView smsPromotionCheckText = ViewBindings.findChildViewById(rootView, id);
      if (smsPromotionCheckText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The final lookup; passing it means every field the constructor needs is non-null.
      PolzaToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout. rootView is
      // used as the root only and matches none of the ids above.
      return new FragmentMailingBinding((FrameLayout) rootView, content, emailEditText,
          emailFavoriteCheckText, emailNotificationCheckText, emailPromotionCheckText, emailTitle,
          favoriteDescription, favoriteEmailSwitchButton, favoritePushCheckText,
          favoritePushSwitchButton, favoriteSmSSwitchButton, favoriteTitle, infoDescription,
          nestedLayout, notificationDescription, notificationEmailSwitchButton,
          notificationPushCheckText, notificationPushSwitchButton, notificationSmSSwitchButton,
          notificationTitle, progressBar, promotionDescription, promotionEmailSwitchButton,
          promotionPushSwitchButton, promotionSmSSwitchButton, promotionTitle,
          pushPromotionCheckText, saveButton, shimmerLayout, smsFavoriteCheckText,
          smsNotificationCheckText, smsPromotionCheckText, toolbar);
    }
    // The resource name comes from the id assigned just before the break. For example, a missing
    // toolbar gives a name ending in id/toolbar, which concat appends to the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
