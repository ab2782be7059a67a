/*
 * Binds the dialog_sign_in layout, which nests three included layouts for phone input, code input
 * and SMS code checkout beside a handle view and a LinearLayout container. bind finds each
 * included root by id and immediately hands it to that layout's own binding class, so the result
 * holds child bindings rather than raw views; the handle and container are stored as plain views.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class DialogSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCheckoutSmsCodeBinding checkoutCodeLayout;

  @NonNull
  public final LayoutInputCodeBinding inputCodeLayout;

  @NonNull
  public final LayoutInputPhoneBinding inputPhoneLayout;

  @NonNull
  public final View legacyDialogHandle;

  @NonNull
  public final LinearLayout legacySignInContainer;

  private DialogSignInBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCheckoutSmsCodeBinding checkoutCodeLayout,
      @NonNull LayoutInputCodeBinding inputCodeLayout,
      @NonNull LayoutInputPhoneBinding inputPhoneLayout, @NonNull View legacyDialogHandle,
      @NonNull LinearLayout legacySignInContainer) {
    this.rootView = rootView;
    this.checkoutCodeLayout = checkoutCodeLayout;
    this.inputCodeLayout = inputCodeLayout;
    this.inputPhoneLayout = inputPhoneLayout;
    this.legacyDialogHandle = legacyDialogHandle;
    this.legacySignInContainer = legacySignInContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added with addView after
    // inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.dialog_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of checks decides the reported id: checkoutCodeLayout, inputCodeLayout,
      // inputPhoneLayout, legacyDialogHandle, then legacySignInContainer.
      id = R.id.checkoutCodeLayout;
      // Included layouts are looked up as plain View without a cast; the nested binding's bind
      // receives that view.
      View checkoutCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCodeLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates at once, before the later ids in this layout
      // are checked.
      LayoutCheckoutSmsCodeBinding binding_checkoutCodeLayout = LayoutCheckoutSmsCodeBinding.bind(checkoutCodeLayout);

      id = R.id.inputCodeLayout;
      View inputCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputCodeLayout == null) {
        break missingId;
      }
      LayoutInputCodeBinding binding_inputCodeLayout = LayoutInputCodeBinding.bind(inputCodeLayout);

      id = R.id.inputPhoneLayout;
      View inputPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneLayout == null) {
        break missingId;
      }
      LayoutInputPhoneBinding binding_inputPhoneLayout = LayoutInputPhoneBinding.bind(inputPhoneLayout);

      id = R.id.legacyDialogHandle;
      // legacyDialogHandle needs no cast, as it is stored as a plain View.
      View legacyDialogHandle = ViewBindings.findChildViewById(rootView, id);
      if (legacyDialogHandle == null) {
        break missingId;
      }

      id = R.id.legacySignInContainer;
      LinearLayout legacySignInContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (legacySignInContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked; any other root type throws ClassCastException.
      return new DialogSignInBinding((LinearLayout) rootView, binding_checkoutCodeLayout,
          binding_inputCodeLayout, binding_inputPhoneLayout, legacyDialogHandle,
          legacySignInContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A view missing at this level is reported as NullPointerException with the resource name
    // appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
