/*
 * Shows a bottom-sheet sign-in dialog that takes the user from phone entry to SMS code entry,
 * redrawing itself from each SignInUiState that SignInViewModel emits. bindViews wires the input
 * fields and buttons to send events to the view model. handleState switches between three layouts
 * (phone input, standard code input and checkout code input) and fills them from the state.
 * flowState is fixed in onCreate from the "checkoutCode" argument and decides which code layout is
 * used. Once the state reports a valid code, the dialog posts a fragment result under the caller's
 * "resultKey" and dismisses. handledSuccess survives recreation, so this happens only once.
 */
package ru.teltaro.android.presentation.dialog.sign_in;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Unit;

import kotlin.reflect.KProperty;

import kotlin.LazyKt;

import androidx.core.widget.TextViewKt;
import app.signin.SignInInputEvent;

import kotlinx.coroutines.flow.StateFlow;

import org.koin.androidx.viewmodel.ext.android.FragmentStateVMKt;

import org.koin.androidx.viewmodel.scope.ScopeExtKt;

import app.presentation.flow.BaseState;

import org.koin.androidx.viewmodel.ViewModelOwner;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.b1_2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.google.crypto.tink.internal.SmsCodeReader;


import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Reflection;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import app.offers2.ViewBindingFactory;


import androidx.fragment.app.Fragment;

import androidx.viewbinding.ViewBinding;

import app.offers2.ExpandedTouchDelegate;
import app.signin.PhoneMode;
import signin.SignInClickListener;
import signin.SignInCallback;
import app.signin.SubmitCodeEvent;
import kotlin.jvm.functions.Function1;
import signin.SignInLambda;
import signin.SignInMode;
import app.signin.SignInSource;
import app.signin.SignInUiState;
import app.signin.SignInViewModel;
import signin.CheckoutPostAction;

import ru.teltaro.android.R;

import app.analytics.PerformanceTracer;

import kotlin.text.StringsKt;


import androidx.core.content.res.ResourcesCompat;

import android.text.style.TypefaceSpan;

import phonemask.PhoneMask;

import util.Formatting;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;


import ru.teltaro.android.databinding.DialogSignInBinding;
import ru.teltaro.android.databinding.LayoutCheckoutSmsCodeBinding;
import ru.teltaro.android.databinding.LayoutInputCodeBinding;
import ru.teltaro.android.databinding.LayoutInputPhoneBinding;
import ru.teltaro.android.presentation.base.BaseBottomSheetDialog;
import ru.teltaro.android.presentation.root.RootActivity;




/**
 * Overrides hooks of BaseBottomSheetDialog: bindViews wires listeners once the view exists, and
 * handleState renders one state at a time.
 */
public final class SignInDialog extends BaseBottomSheetDialog<DialogSignInBinding, SignInUiState, Object, SignInViewModel> {
   public static final DialogLauncher Companion = new DialogLauncher();
   /**
    * Property reference used as the key when reading the binding delegate in getBinding; it is the
    * array's only entry.
    */
   public static final KProperty[] bindingProperties = new KProperty[]{new PropertyReference1Impl(SignInDialog.class, "binding", "getBinding()Lru/teltaro/android/databinding/DialogSignInBinding;", 0)};
   public Function0 callback;
   /**
    * The presenter is built on the first getPresenter call, by SignInLambda mode 0.
    */
   public final Lazy presenterHolder = LazyKt.lazy(new SignInLambda(this, 0));
   public final ViewBindingProperty bindingDelegate = FragmentViewBindings.viewBindingFragment(this, new ViewBindingFactory(1, 7));
   /**
    * Holds a Lazy, typed as Object, that getViewModel casts back before reading.
    */
   public final Object viewModelHolder;
   /**
    * Starts as PhoneMode and becomes a SignInSource in onCreate when the dialog opens in checkout
    * mode. handleState and bindViews test it against SignInSource to choose the checkout layout
    * over the standard code layout.
    */
   public SignInMode flowState;
   /**
    * Started by every state whose mode is a SignInSource, and stopped in onDestroyView.
    */
   public final SmsCodeReader smsCodeReader;
   /**
    * Set once a valid code has been reported. It is saved in onSaveInstanceState and read back in
    * onCreate, so a recreated dialog does not post the result or dismiss a second time.
    */
   public boolean handledSuccess;

   public SignInDialog() {
      super(2131558472);
      SignInLambda viewModelOwner = new SignInLambda(this, 1);
      // LazyThreadSafetyMode.NONE takes no lock, so the first read must come from a single thread.
      // The view model is resolved through Koin's state view model lookup, with this fragment as
      // owner and SignInLambda mode 1 as the extra Function0 argument.
      this.viewModelHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> FragmentStateVMKt.getStateViewModel(this, null, Reflection.getOrCreateKotlinClass(SignInViewModel.class), ScopeExtKt.emptyState(), () -> ViewModelOwner.Companion.from(this, this), (Function0) viewModelOwner));
      this.flowState = PhoneMode.INSTANCE;
      // SignInCallback mode 0 is the reader's callback.
      this.smsCodeReader = new SmsCodeReader(this, new SignInCallback(this, 0));
   }

   @Override
   public final PerformanceTracer getPresenter() {
      return (PerformanceTracer)this.presenterHolder.getValue();
   }

   @Override
   public final void onDestroyView() {
      // Stops the reader that handleState starts, before the base class tears the view down.
      this.smsCodeReader.stop();
      super.onDestroyView();
   }

   @Override
   public final Object createInitialState() {
      return getBinding();
   }

   public final DialogSignInBinding getBinding() {
      KProperty property = bindingProperties[0];
      return (DialogSignInBinding)this.bindingDelegate.getValue(this, property);
   }

   @Override
   public final Object handleState(BaseState state, Continuation continuation) {
      SignInUiState uiState = (SignInUiState)state;
      SignInMode mode = uiState.mode;
      boolean resendDisabled = uiState.isSendingCode;
      Boolean isValidCode = uiState.isValidCode;
      String phone = uiState.phone;
      long counter = uiState.time;
      String codeError = uiState.codeError;
      String code = uiState.code;
      boolean isLoading = uiState.isLoading;
      // A SignInSource mode means a code has been requested. The phone step is then hidden and one
      // of the two code layouts is shown.
      boolean codeSent = mode instanceof SignInSource;
      if (codeSent) {
         // Called on each such state emission, with the time the code was requested.
         this.smsCodeReader.start(uiState.codeRequestedAtMillis);
      }

      LayoutInputPhoneBinding inputPhoneBinding = this.getBinding().inputPhoneLayout;
      View legacySignInContainer = this.getBinding().legacySignInContainer;
      String phoneError = uiState.error;
      boolean isEnteringPhone = mode instanceof PhoneMode;
      // Android visibility values: 0 is visible, 4 invisible, 8 gone. The legacy container is gone
      // only when the mode has left PhoneMode in the checkout flow.
      legacySignInContainer.setVisibility(!isEnteringPhone && this.flowState instanceof SignInSource ? 8 : 0);
      View phoneRoot = inputPhoneBinding.getRoot();
      phoneRoot.setVisibility(isEnteringPhone ? 0 : 8);
      View phoneErrorView = inputPhoneBinding.phoneErrorView;
      // The error row collapses whenever the error string is empty.
      phoneErrorView.setVisibility(phoneError.length() > 0 ? 0 : 8);
      inputPhoneBinding.phoneErrorView.setText(phoneError);
      View getCodeButton = inputPhoneBinding.getCodeButton;
      boolean notLoading = !isLoading;
      // The same not-loading flag also enables the checkout fields and buttons further down.
      getCodeButton.setEnabled(notLoading);

      LayoutInputCodeBinding inputCodeBinding = this.getBinding().inputCodeLayout;
      Editable codeText = inputCodeBinding.codeEditText.getText();
      // Rewrites the field only when its text differs from the state code, then moves the cursor
      // to the end. The doAfterTextChanged listener also skips text equal to the state code, so
      // this update does not echo back as a new input event.
      if (!Intrinsics.areEqual(codeText != null ? codeText.toString() : null, code)) {
         inputCodeBinding.codeEditText.setText(code);
         inputCodeBinding.codeEditText.setSelection(code.length());
      }

      View codeRoot = inputCodeBinding.getRoot();
      // Shown only after a code was sent outside the checkout flow. The checkout layout uses the
      // opposite flowState test, so at most one of the two is visible.
      codeRoot.setVisibility(codeSent && !(this.flowState instanceof SignInSource) ? 0 : 8);
      inputCodeBinding.descriptionCodeTextView.setText(getString(2131951719, phone));
      View counterMessageView = inputCodeBinding.counterMessageView;
      int counterSign = counter < 0L ? -1 : (counter == 0L ? 0 : 1);
      // counterSign is the sign of the countdown. At 0 the counter row turns invisible rather than
      // gone, so it keeps its space.
      counterMessageView.setVisibility(counterSign == 0 ? 4 : 0);
      TextView counterText = inputCodeBinding.counterMessageView;
      Context context = requireContext();
      // The int form picks the plural variant and the full long is the format argument. For
      // example, counter 45 selects the form for 45 and prints 45.
      int seconds = (int)counter;
      counterText.setText(Formatting.quantityString(context, 2131886083, seconds, Long.valueOf(counter)));
      View refreshCodeView = inputCodeBinding.refreshCodeView;
      // The resend link appears only when the countdown is exactly 0 and no code is being sent.
      // Otherwise it stays invisible, not gone.
      refreshCodeView.setVisibility(counter == 0L && !resendDisabled ? 0 : 4);
      TextView refreshText = inputCodeBinding.refreshCodeView;
      // An exact match with this fixed message switches the link to the other string resource. Any
      // other error keeps the default text.
      refreshText.setText(codeError.equals("Срок действия кода истёк. Получите новый код") ? 2131952295 : 2131951735);
      View errorTextView = inputCodeBinding.errorTextView;
      errorTextView.setVisibility(codeError.length() > 0 ? 0 : 8);
      inputCodeBinding.errorTextView.setText(codeError);
      // Reports a successful sign-in to the requester only once
      if (Intrinsics.areEqual(isValidCode, Boolean.TRUE) && !this.handledSuccess) {
         this.handledSuccess = true;
         BaseBundle arguments = getArguments();
         if (arguments != null) {
            String resultKey = arguments.getString("resultKey");
            if (resultKey != null) {
               getParentFragmentManager().setFragmentResult(resultKey, Bundle.EMPTY);
            }
         }

         dismiss();
      }

      // The checkout layout repeats the standard one, with its own visibility rules below.
      LayoutCheckoutSmsCodeBinding checkoutBinding = this.getBinding().checkoutCodeLayout;
      View checkoutRoot = checkoutBinding.getRoot();
      checkoutRoot.setVisibility(codeSent && this.flowState instanceof SignInSource ? 0 : 8);
      TextView sentPhoneView = checkoutBinding.sentPhoneView;
      String sentPhone = phone;
      // Keeps only digit characters, so the formatter sees the bare number whatever separators the
      // state phone has.
      StringBuilder digits = new StringBuilder();
      int length = sentPhone.length();

      for(int index = 0; index < length; ++index) {
         char digit = sentPhone.charAt(index);
         if (Character.isDigit(digit)) {
            digits.append(digit);
         }
      }

      String digitsOnly = digits.toString();
      // Formats an 11-digit phone number for display
      if (digitsOnly.length() == 11) {
         // The digits split into groups of 1, 3, 3, 2 and 2. For "79123456789" the groups are '7',
         // "912", "345", "67" and "89", and the text starts "+7 (912) ". Numbers with any other
         // digit count are shown as the state holds them.
         char countryCode = digitsOnly.charAt(0);
         String areaCode = digitsOnly.substring(1, 4);
         String firstPart = digitsOnly.substring(4, 7);
         String secondPart = digitsOnly.substring(7, 9);
         String lastPart = digitsOnly.substring(9);
         StringBuilder formatted = new StringBuilder("+");
         formatted.append(countryCode);
         formatted.append(" (");
         formatted.append(areaCode);
         formatted.append(") ");
         util.HashUtils.appendParts(formatted, firstPart, "-", secondPart, "-");
         sentPhone = formatted.append(lastPart).toString();
      }

      sentPhoneView.setText(sentPhone);
      View checkoutCounterView = checkoutBinding.counterMessageView;
      // Unlike the standard layout, this counter row is gone, not invisible, once the countdown
      // hits 0.
      checkoutCounterView.setVisibility(counterSign != 0 ? 0 : 8);
      checkoutBinding.counterMessageView.setText(Formatting.quantityString(requireContext(), 2131886083, seconds, Long.valueOf(counter)));
      // counterSign is 0 only when counter is 0, so refresh is gone while counting down. At 0 it
      // is visible when no code is being sent and invisible while one is.
      checkoutBinding.refreshCodeView.setVisibility(counterSign != 0 ? 8 : (counter == 0L && !resendDisabled ? 0 : 4));
      TextView checkoutRefreshText = checkoutBinding.refreshCodeView;
      checkoutRefreshText.setText(codeError.equals("Срок действия кода истёк. Получите новый код") ? 2131952295 : 2131951735);
      View checkoutErrorView = checkoutBinding.errorTextView;
      checkoutErrorView.setVisibility(codeError.length() > 0 ? 0 : 8);
      checkoutBinding.errorTextView.setText(codeError);
      // The field background switches between two drawables depending on whether there is a code
      // error.
      checkoutBinding.codeEditText.setBackground(requireContext().getDrawable(codeError.length() > 0 ? 2131230941 : 2131231255));
      checkoutBinding.codeEditText.setEnabled(notLoading);
      View clearCodeButton = checkoutBinding.clearCodeButton;
      // Needs both some text and no loading. The text listener in bindViews also toggles this
      // button on every edit.
      clearCodeButton.setVisibility(code.length() > 0 && !isLoading ? 0 : 8);
      checkoutBinding.submitCodeButton.setEnabled(notLoading);
      checkoutBinding.refreshCodeView.setEnabled(notLoading);
      Editable checkoutCodeText = checkoutBinding.codeEditText.getText();
      if (!Intrinsics.areEqual(checkoutCodeText != null ? checkoutCodeText.toString() : null, code)) {
         checkoutBinding.codeEditText.setText(code);
         checkoutBinding.codeEditText.setSelection(code.length());
      }

      if (Intrinsics.areEqual(isValidCode, Boolean.TRUE) && !this.handledSuccess) {
         this.handledSuccess = true;
         BaseBundle arguments = getArguments();
         if (arguments != null) {
            String resultKey = arguments.getString("resultKey");
            if (resultKey != null) {
               getParentFragmentManager().setFragmentResult(resultKey, Bundle.EMPTY);
            }
         }

         dismiss();
      }

      // Queued on the checkout root to run after the current UI pass, with mode 0.
      checkoutBinding.getRoot().post(new CheckoutPostAction(this, checkoutBinding, 0));
      return Unit.INSTANCE;
   }

   @Override
   public final boolean shouldHandleBack() {
      return false;
   }

   @Override
   public final void bindViews(View view, Object viewBinding) {
      DialogSignInBinding binding = (DialogSignInBinding)viewBinding;
      Dialog dialog = getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            // 16 is SOFT_INPUT_ADJUST_RESIZE, so the window resizes when the keyboard opens.
            window.setSoftInputMode(16);
         }
      }

      LayoutInputPhoneBinding inputPhoneBinding = binding.inputPhoneLayout;
      // With saving off, the framework does not restore typed text on recreation. Field content
      // comes from view model state instead.
      inputPhoneBinding.phoneEditText.setSaveEnabled(false);
      TextInputEditText phoneEditText = inputPhoneBinding.phoneEditText;
      String phone = ((SignInUiState)this.getViewModel().uiState.getValue()).phone;
      SignInCallback phoneCallback = new SignInCallback(this, 1);
      // The mask is seeded with the phone already in the state, and edits are reported through
      // SignInCallback mode 1.
      PhoneMask.bind(phoneEditText, PhoneMask.defaultMask, phone, phoneCallback);
      // Each SignInClickListener index picks its action: 7 and 8 here, 0 to 2 for the standard
      // code layout, and 3 to 6 for the checkout layout.
      inputPhoneBinding.agreementView.setOnClickListener(new SignInClickListener(this, 7));
      View getCodeButton = inputPhoneBinding.getCodeButton;
      int hiddenVisibility = 8;
      getCodeButton.setOnClickListener(new SignInClickListener(this, 8));
      FragmentActivity hostActivity = getActivity();
      RootActivity activity;
      if (hostActivity instanceof RootActivity) {
         activity = (RootActivity)hostActivity;
      } else {
         activity = null;
      }

      // Runs only when hosted by RootActivity with a reconnect flow. The coroutine lives in the
      // view lifecycle scope, so it is cancelled when the view is destroyed.
      if (activity != null) {
         StateFlow reconnectFlow = activity.getReconnectGeneration();
         if (reconnectFlow != null) {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> signin.ReconnectResubmitKt.resubmitOnReconnect(this, reconnectFlow, (Continuation) cont));
         }
      }

      LayoutInputCodeBinding inputCodeBinding = binding.inputCodeLayout;
      inputCodeBinding.codeEditText.setSaveEnabled(false);
      // Action id 6 is IME_ACTION_DONE. It sends SubmitCodeEvent and consumes the action, while
      // other actions return false to keep default handling.
      inputCodeBinding.codeEditText.setOnEditorActionListener((v, actionId, event) -> { if (actionId != 6) return false; getViewModel().handleEvent(SubmitCodeEvent.INSTANCE); return true; });
      TextView codeEditText = inputCodeBinding.codeEditText;
      // Forwards the text as SignInInputEvent unless it already equals the state code. If the
      // state is not a SignInUiState, the comparison is with null, so the text is always
      // forwarded.
      TextViewKt.doAfterTextChanged(codeEditText, text -> { if (!String.valueOf(text).equals(getViewModel().uiState.getValue() instanceof SignInUiState ? ((SignInUiState) getViewModel().uiState.getValue()).code : null)) getViewModel().handleEvent(new SignInInputEvent(String.valueOf(text))); return Unit.INSTANCE; });
      View backToPhoneInputLayout = inputCodeBinding.backToPhoneInputLayout;
      // Hidden in the checkout flow, where the phone comes from the arguments.
      backToPhoneInputLayout.setVisibility(!(this.flowState instanceof SignInSource) ? 0 : hiddenVisibility);
      inputCodeBinding.backToPhoneInputLayout.setOnClickListener(new SignInClickListener(this, 0));
      inputCodeBinding.supportPhoneView.setOnClickListener(new SignInClickListener(this, 1));
      inputCodeBinding.refreshCodeView.setOnClickListener(new SignInClickListener(this, 2));
      LayoutCheckoutSmsCodeBinding checkoutBinding = binding.checkoutCodeLayout;
      checkoutBinding.codeEditText.setSaveEnabled(false);
      SpannableString supportPrompt = new SpannableString(getString(2131951738));
      Typeface typeFace = ResourcesCompat.getFont(requireContext(), 2131296261);
      // The typeface covers only the first line, from index 0 up to the first newline. 33 is
      // SPAN_EXCLUSIVE_EXCLUSIVE.
      supportPrompt.setSpan(new TypefaceSpan(typeFace), 0, StringsKt.indexOf(supportPrompt, '\n', 0, false), 33);
      checkoutBinding.supportPromptView.setText(supportPrompt);
      TextView checkoutCodeEditText = checkoutBinding.codeEditText;
      TextViewKt.doAfterTextChanged(checkoutCodeEditText, text -> { checkoutBinding.clearCodeButton.setVisibility(text == null || text.length() == 0 ? 8 : 0); if (!String.valueOf(text).equals(((SignInUiState) getViewModel().uiState.getValue()).code)) getViewModel().handleEvent(new SignInInputEvent(String.valueOf(text))); return Unit.INSTANCE; });
      // Clearing fires the text listener above, which hides this button and reports the empty code
      // if the state code is not already empty.
      checkoutBinding.clearCodeButton.setOnClickListener(v -> { Editable text = checkoutBinding.codeEditText.getText(); if (text != null) text.clear(); });
      checkoutBinding.submitCodeButton.setOnClickListener(new SignInClickListener(this, 3));
      checkoutBinding.refreshCodeView.setOnClickListener(new SignInClickListener(this, 4));
      checkoutBinding.supportPhoneView.setOnClickListener(new SignInClickListener(this, 5));
      checkoutBinding.closeCodeButton.setOnClickListener(new SignInClickListener(this, 6));
      // Queued to run after the current UI pass, with mode 1.
      checkoutBinding.getRoot().post(new CheckoutPostAction(this, checkoutBinding, 1));
   }

   /**
    * A view holds only one TouchDelegate, so all four checkout controls are registered on a single
    * ExpandedTouchDelegate before it is installed on the layout.
    */
   public final void expandTouchAreas(ConstraintLayout layout) {
      ExpandedTouchDelegate touchDelegate = new ExpandedTouchDelegate(layout);
      ImageButton closeCodeButton = this.getBinding().checkoutCodeLayout.closeCodeButton;
      touchDelegate.addTouchArea(closeCodeButton, 0, 0);
      ImageButton clearCodeButton = this.getBinding().checkoutCodeLayout.clearCodeButton;
      touchDelegate.addTouchArea(clearCodeButton, 0, 0);
      MaterialTextView refreshCodeView = this.getBinding().checkoutCodeLayout.refreshCodeView;
      touchDelegate.addTouchArea(refreshCodeView, 0, 0);
      MaterialTextView supportPhoneView = this.getBinding().checkoutCodeLayout.supportPhoneView;
      touchDelegate.addTouchArea(supportPhoneView, 0, 0);
      layout.setTouchDelegate(touchDelegate);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      BaseBundle arguments = getArguments();
      // Checkout mode reads the phone and name from the arguments, using "" for either when it is
      // missing.
      if (arguments != null && arguments.getBoolean("checkoutCode")) {
         BaseBundle phoneArguments = getArguments();
         String phone = phoneArguments != null ? phoneArguments.getString("phone") : null;
         BaseBundle nameArguments = getArguments();
         String name = nameArguments != null ? nameArguments.getString("name") : null;
         this.flowState = new SignInSource(phone == null ? "" : phone, name != null ? name : "");
      }

      boolean restored;
      if (savedInstanceState != null) {
         restored = savedInstanceState.getBoolean("handledSuccess");
      } else {
         restored = false;
      }

      // Restored from saved state, or false on a fresh start, before any state can be handled.
      this.handledSuccess = restored;
      super.onCreate(savedInstanceState);
      // DialogFragment reads the style when it builds the dialog, which happens after onCreate, so
      // setting it here still applies.
      setStyle(STYLE_NORMAL, R.style.InputBottomSheetDialogTheme);
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      // Persisted so that the check in handleState holds across recreation.
      outState.putBoolean("handledSuccess", this.handledSuccess);
      super.onSaveInstanceState(outState);
   }

   @Override
   public final SignInViewModel getViewModel() {
      return (SignInViewModel)((Lazy)this.viewModelHolder).getValue();
   }
}
