/*
 * Binds the checkout SMS-code layout. It takes the layout's root, either inflated here or passed
 * in, and looks up each required child view by id once. The views are exposed as final public
 * fields, so callers reach the code field, buttons and message views without searching again. Both
 * inflate overloads end in bind, which either returns a complete instance or throws naming the
 * first id it could not find. The root ConstraintLayout is held twice, privately for getRoot and
 * publicly as smsCodeRoot, and both are the same object.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

/**
 * Holds one reference per required view; every field is set once in the private constructor, so an
 * instance keeps pointing at the views it was bound from and never looks them up again.
 */
@SuppressWarnings("NullableProblems")
public final class LayoutCheckoutSmsCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same ConstraintLayout here and to smsCodeRoot, so
   * changing one changes the other.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton clearCodeButton;

  @NonNull
  public final ImageButton closeCodeButton;

  @NonNull
  public final Barrier codeActionsBottomBarrier;

  @NonNull
  public final TextInputEditText codeEditText;

  @NonNull
  public final MaterialTextView counterMessageView;

  @NonNull
  public final MaterialTextView descriptionCodeTextView;

  @NonNull
  public final MaterialTextView errorTextView;

  @NonNull
  public final MaterialTextView refreshCodeView;

  @NonNull
  public final MaterialTextView sentPhoneView;

  @NonNull
  public final ConstraintLayout smsCodeRoot;

  @NonNull
  public final MaterialButton submitCodeButton;

  @NonNull
  public final MaterialTextView supportPhoneView;

  @NonNull
  public final MaterialTextView supportPromptView;

  @NonNull
  public final MaterialTextView titleCodeTextView;

  /**
   * Private so that instances come only from bind, which has already checked every child argument
   * against null before calling.
   */
  private LayoutCheckoutSmsCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton clearCodeButton, @NonNull ImageButton closeCodeButton,
      @NonNull Barrier codeActionsBottomBarrier, @NonNull TextInputEditText codeEditText,
      @NonNull MaterialTextView counterMessageView,
      @NonNull MaterialTextView descriptionCodeTextView, @NonNull MaterialTextView errorTextView,
      @NonNull MaterialTextView refreshCodeView, @NonNull MaterialTextView sentPhoneView,
      @NonNull ConstraintLayout smsCodeRoot, @NonNull MaterialButton submitCodeButton,
      @NonNull MaterialTextView supportPhoneView, @NonNull MaterialTextView supportPromptView,
      @NonNull MaterialTextView titleCodeTextView) {
    this.rootView = rootView;
    this.clearCodeButton = clearCodeButton;
    this.closeCodeButton = closeCodeButton;
    this.codeActionsBottomBarrier = codeActionsBottomBarrier;
    this.codeEditText = codeEditText;
    this.counterMessageView = counterMessageView;
    this.descriptionCodeTextView = descriptionCodeTextView;
    this.errorTextView = errorTextView;
    this.refreshCodeView = refreshCodeView;
    this.sentPhoneView = sentPhoneView;
    this.smsCodeRoot = smsCodeRoot;
    this.submitCodeButton = submitCodeButton;
    this.supportPhoneView = supportPhoneView;
    this.supportPromptView = supportPromptView;
    this.titleCodeTextView = titleCodeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the root gets no layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static LayoutCheckoutSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets matching layout params, and attach is
   * always false there; attaching happens through addView alone, so attachToParent true requires a
   * non-null parent or addView is called on null.
   */
  @NonNull
  public static LayoutCheckoutSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_checkout_sms_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckoutSmsCodeBinding bind(@NonNull View rootView) {
    // Set before each search so that, when a lookup fails and the labeled block is left, it still
    // holds the id of the view that was missing.
    int id;
    // A lookup that returns null breaks out of this block, skipping the remaining checks and the
    // return, and falls through to the exception below. Only the first missing id in this order is
    // reported; for example, if both the clear and close buttons are absent, the message names
    // clear_code_button.
    missingId: {
      id = R.id.clear_code_button;
      ImageButton clearCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (clearCodeButton == null) {
        break missingId;
      }
      id = R.id.close_code_button;
      ImageButton closeCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeCodeButton == null) {
        break missingId;
      }
      id = R.id.code_actions_bottom_barrier;
      Barrier codeActionsBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (codeActionsBottomBarrier == null) {
        break missingId;
      }
      id = R.id.code_edit_text;
      TextInputEditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }
      id = R.id.counter_message_view;
      MaterialTextView counterMessageView = ViewBindings.findChildViewById(rootView, id);
      if (counterMessageView == null) {
        break missingId;
      }
      id = R.id.description_code_text_view;
      MaterialTextView descriptionCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCodeTextView == null) {
        break missingId;
      }
      id = R.id.error_text_view;
      MaterialTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }
      id = R.id.refresh_code_view;
      MaterialTextView refreshCodeView = ViewBindings.findChildViewById(rootView, id);
      if (refreshCodeView == null) {
        break missingId;
      }
      id = R.id.sent_phone_view;
      MaterialTextView sentPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (sentPhoneView == null) {
        break missingId;
      }
      // The root view itself is the sms code root.
      ConstraintLayout smsCodeRoot = (ConstraintLayout) rootView;

      // The cast above runs only after the nine preceding lookups succeed, so a root that is not a
      // ConstraintLayout shows up as a ClassCastException instead of a missing-id message.
      id = R.id.submit_code_button;
      MaterialButton submitCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (submitCodeButton == null) {
        break missingId;
      }
      id = R.id.support_phone_view;
      MaterialTextView supportPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (supportPhoneView == null) {
        break missingId;
      }
      id = R.id.support_prompt_view;
      MaterialTextView supportPromptView = ViewBindings.findChildViewById(rootView, id);
      if (supportPromptView == null) {
        break missingId;
      }
      id = R.id.title_code_text_view;
      MaterialTextView titleCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleCodeTextView == null) {
        break missingId;
      }
      // smsCodeRoot fills both the rootView and the smsCodeRoot parameters.
      return new LayoutCheckoutSmsCodeBinding(smsCodeRoot, clearCodeButton,
          closeCodeButton, codeActionsBottomBarrier, codeEditText, counterMessageView,
          descriptionCodeTextView, errorTextView, refreshCodeView, sentPhoneView, smsCodeRoot,
          submitCodeButton, supportPhoneView, supportPromptView, titleCodeTextView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
