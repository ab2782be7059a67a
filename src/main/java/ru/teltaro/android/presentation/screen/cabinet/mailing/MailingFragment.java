/*
 * Shows and edits a user's notification settings as nine on/off switches in three groups
 * (getMarketingNotifications, getFavouritesProducts, getServicesNotifications), each with push,
 * e-mail and SMS, plus an e-mail field. States from NotificationSettingsViewModel arrive in
 * processEvent. It copies the switch values, fills the e-mail field once while it is empty, swaps
 * the shimmer for the content and sets the progress bar. Input flows back the other way: the
 * e-mail watcher sends the text with the cursor position, the save button sends EmptyState, and
 * each switch reports through a CheckedChangeListener wrapped around its own handler. The view
 * model is created on first access, and the binding is read through a delegate keyed by the single
 * entry in delegatedProperties.
 */
package ru.teltaro.android.presentation.screen.cabinet.mailing;

import androidx.fragment.app.Fragment;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.Pair;

import kotlin.LazyKt;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwnerKt;

import org.koin.androidx.viewmodel.ext.android.FragmentStateVMKt;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;
import app.listeners.SwitchFactory;
import app.listeners.CheckedChangeListener;
import org.koin.androidx.viewmodel.ViewModelOwner;

import app.listeners.EmptyState;
import app.listeners.NamedIndex;
import android.view.ViewGroup;
import app.listeners.MailingFragmentAction;
import app.listeners.MailingLoadCoroutine;
import app.listeners.MailingUiState;
import app.listeners.NotificationSettingsViewModel;

import app.analytics.PerformanceTracer;

import app.presentation.flow.BaseState;
import app.presentation.flow.ErrorHandlingFragment;
import app.presentation.flow.TracedViewModel;

import app.ui.ViewExtensions;


import kotlinx.coroutines.BuildersKt;

import com.kyleduo.switchbutton.SwitchButton;


import java.util.List;
import android.text.Editable;
import android.text.TextWatcher;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import app.ui2.ViewUtils;


import ru.teltaro.android.databinding.FragmentMailingBinding;
import ru.teltaro.android.domen.model.UserProfile;
import ru.teltaro.android.domen.model.mailing.NotificationSettingsDomain;
import ru.teltaro.android.presentation.root.RootActivity;
import ru.teltaro.android.presentation.view.PolzaToolbar;



public final class MailingFragment extends ErrorHandlingFragment {
    /**
     * Holds one property reference, for binding; getBinding passes entry 0 to the delegate so it
     * can resolve the view binding.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * The binding comes from requireView, which throws when the fragment has no view, so binding
     * can only be read while the view exists.
     */
    public final ViewBindingProperty bindingDelegate = FragmentViewBindings.viewBindingFragment(this, v -> FragmentMailingBinding.bind((View) v), Fragment::requireView);
    /**
     * Lazy NotificationSettingsViewModel typed as Object and cast back in getViewModel;
     * LazyThreadSafetyMode.NONE means creation is unsynchronized, so the first read must happen on
     * a single thread.
     */
    public final Object viewModelLazy;
    public final Lazy navigatorLazy;
    /**
     * One shared watcher instance: setEmailWatcherEnabled adds and removes this same object, which
     * is what lets removal find it.
     */
    public final TextWatcher emailTextWatcher;

    // Property references used to resolve the view binding delegate
    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(MailingFragment.class, "binding",
                "getBinding()Lru/teltaro/android/databinding/FragmentMailingBinding;", 0);
        delegatedProperties = new KProperty[]{bindingProperty};
    }

    public MailingFragment() {
        super(2131558499);
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> FragmentStateVMKt.getStateViewModel(this, null, Reflection.getOrCreateKotlinClass(NotificationSettingsViewModel.class), ScopeExtKt.emptyState(), () -> ViewModelOwner.Companion.from(this, this), null));
        // The navigator is built by MailingFragmentAction with argument 0; bindView uses the same
        // class with argument 1 for the toolbar back click.
        navigatorLazy = LazyKt.lazy(new MailingFragmentAction(this, 0));
        emailTextWatcher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            // The text goes with the cursor position, so the state can put the cursor back after re-rendering.
            @Override public void afterTextChanged(Editable editable) {
                ((NotificationSettingsViewModel) getViewModel()).onEvent(new NamedIndex(String.valueOf(editable), getBinding().emailEditText.getSelectionStart()));
            }
        };
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs MailingLoadCoroutine in the view lifecycle scope, so it is cancelled when the view
        // is destroyed and cannot outlive the binding.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new MailingLoadCoroutine(this));
    }

    @Override
    public final Object processEvent(BaseState state, Continuation continuation) {
        MailingUiState event = (MailingUiState) state;
        NotificationSettingsDomain notificationSettings = event.notificationSettings;
        boolean isLoading = event.isLoading;
        Unit unit = Unit.INSTANCE;
        // Without settings nothing is drawn, and the progress bar keeps its previous visibility
        // because this return skips the update at the end.
        if (notificationSettings == null) {
            return unit;
        }
        int hiddenVisibility = View.GONE;
        // Settings are drawn unless the state is loading and carries a non-empty error:
        // isLoading=true with error "" still draws, while isLoading=true with error "x" goes
        // straight to the progress bar.
        if (!isLoading || event.error.length() == 0) {
            NotificationSettingsDomain settings = event.notificationSettings;
            FragmentMailingBinding binding = getBinding();
            SwitchButton promotionPushSwitchButton = binding.promotionPushSwitchButton;
            // Switch values are applied before this pass attaches its listeners further down.
            ViewExtensions.setCheckedState(promotionPushSwitchButton, settings.getMarketingNotifications().getPush());
            SwitchButton promotionEmailSwitchButton = binding.promotionEmailSwitchButton;
            ViewExtensions.setCheckedState(promotionEmailSwitchButton, settings.getMarketingNotifications().getEmail());
            SwitchButton promotionSmSSwitchButton = binding.promotionSmSSwitchButton;
            ViewExtensions.setCheckedState(promotionSmSSwitchButton, settings.getMarketingNotifications().getSms());
            SwitchButton favoriteEmailSwitchButton = binding.favoriteEmailSwitchButton;
            ViewExtensions.setCheckedState(favoriteEmailSwitchButton, settings.getFavouritesProducts().getEmail());
            SwitchButton favoriteSmSSwitchButton = binding.favoriteSmSSwitchButton;
            ViewExtensions.setCheckedState(favoriteSmSSwitchButton, settings.getFavouritesProducts().getSms());
            SwitchButton favoritePushSwitchButton = binding.favoritePushSwitchButton;
            ViewExtensions.setCheckedState(favoritePushSwitchButton, settings.getFavouritesProducts().getPush());
            SwitchButton notificationSmSSwitchButton = binding.notificationSmSSwitchButton;
            ViewExtensions.setCheckedState(notificationSmSSwitchButton, settings.getServicesNotifications().getSms());
            SwitchButton notificationEmailSwitchButton = binding.notificationEmailSwitchButton;
            ViewExtensions.setCheckedState(notificationEmailSwitchButton, settings.getServicesNotifications().getEmail());
            SwitchButton notificationPushSwitchButton = binding.notificationPushSwitchButton;
            ViewExtensions.setCheckedState(notificationPushSwitchButton, settings.getServicesNotifications().getPush());

            FragmentMailingBinding emailBinding = getBinding();
            CharSequence text = emailBinding.emailEditText.getText();
            // Fills the field only while it is empty, so a later state never overwrites what the
            // user has typed.
            if (text == null || text.length() == 0) {
                // The watcher is detached so that filling in the saved e-mail is not reported as user input
                setEmailWatcherEnabled(false);
                TextView emailEditText = emailBinding.emailEditText;
                UserProfile userProfile = event.userProfile;
                String email;
                if (userProfile != null) {
                    email = userProfile.getEmail();
                } else {
                    email = null;
                }
                // A missing profile and a missing e-mail both produce an empty string.
                emailEditText.setText(email == null ? "" : email);
                // Restores the cursor from the state, so the offset has to lie within the text
                // just set.
                emailBinding.emailEditText.setSelection(event.selectionStartEmail);
                // Re-adds the watcher that was removed above, so the same single watcher is
                // attached again.
                setEmailWatcherEnabled(true);
            }
            // Every drawn state swaps the shimmer placeholder for the real content.
            emailBinding.shimmerLayout.setVisibility(View.GONE);
            emailBinding.content.setVisibility(View.VISIBLE);

            // Pairs each of the nine switches with a handler that SwitchFactory builds from a
            // fixed number; the array order only sets the order in which listeners are attached.
            Pair[] switchHandlers = new Pair[9];
            FragmentMailingBinding switchBinding = getBinding();
            SwitchButton promotionSmsButton = switchBinding.promotionSmSSwitchButton;
            SwitchFactory promotionSmsHandler = new SwitchFactory(5);
            switchHandlers[0] = new Pair(promotionSmsButton, promotionSmsHandler);
            SwitchButton promotionPushButton = switchBinding.promotionPushSwitchButton;
            SwitchFactory promotionPushHandler = new SwitchFactory(6);
            switchHandlers[1] = new Pair(promotionPushButton, promotionPushHandler);
            SwitchButton promotionEmailButton = switchBinding.promotionEmailSwitchButton;
            SwitchFactory promotionEmailHandler = new SwitchFactory(7);
            switchHandlers[2] = new Pair(promotionEmailButton, promotionEmailHandler);
            SwitchButton favoriteEmailButton = switchBinding.favoriteEmailSwitchButton;
            SwitchFactory favoriteEmailHandler = new SwitchFactory(8);
            switchHandlers[3] = new Pair(favoriteEmailButton, favoriteEmailHandler);
            SwitchButton favoriteSmsButton = switchBinding.favoriteSmSSwitchButton;
            SwitchFactory favoriteSmsHandler = new SwitchFactory(9);
            switchHandlers[4] = new Pair(favoriteSmsButton, favoriteSmsHandler);
            SwitchButton favoritePushButton = switchBinding.favoritePushSwitchButton;
            SwitchFactory favoritePushHandler = new SwitchFactory(10);
            switchHandlers[5] = new Pair(favoritePushButton, favoritePushHandler);
            SwitchButton notificationSmsButton = switchBinding.notificationSmSSwitchButton;
            SwitchFactory notificationSmsHandler = new SwitchFactory(11);
            switchHandlers[6] = new Pair(notificationSmsButton, notificationSmsHandler);
            SwitchButton notificationEmailButton = switchBinding.notificationEmailSwitchButton;
            SwitchFactory notificationEmailHandler = new SwitchFactory(12);
            Pair notificationEmailPair = new Pair(notificationEmailButton, notificationEmailHandler);
            SwitchButton notificationPushButton = switchBinding.notificationPushSwitchButton;
            SwitchFactory notificationPushHandler = new SwitchFactory(4);
            Pair notificationPushPair = new Pair(notificationPushButton, notificationPushHandler);
            switchHandlers[7] = notificationEmailPair;
            switchHandlers[8] = notificationPushPair;
            // Listeners are set again on every drawn state, each wrapping the switch's handler in
            // a CheckedChangeListener bound to this fragment with argument 0.
            for (Pair switchHandler : (List<Pair>) CollectionsKt.listOf(switchHandlers)) {
                Object first = switchHandler.getFirst();
                SwitchButton button = (SwitchButton) first;
                Function1 onCheckedChange = (Function1) switchHandler.getSecond();
                button.setOnCheckedChangeListener(new CheckedChangeListener(this, 0, onCheckedChange));
            }
        }
        View progressBar = getBinding().progressBar;
        // Runs for every state that has settings, including a loading state with an error, which
        // skips drawing.
        progressBar.setVisibility(isLoading ? View.VISIBLE : hiddenVisibility);
        return unit;
    }

    @Override
    public final PerformanceTracer getNavigator() {
        // The navigator is created on the first call and reused afterwards.
        return (PerformanceTracer) navigatorLazy.getValue();
    }

    public final TracedViewModel getViewModel() {
        // The first read creates the view model; the cast narrows it back from the Object-typed
        // field.
        return (NotificationSettingsViewModel) ((Lazy) viewModelLazy).getValue();
    }

    @Override
    public final void bindView(View view, Object boundBinding) {
        // Reads the binding through the delegate rather than using boundBinding.
        FragmentMailingBinding binding = getBinding();
        FragmentMailingBinding toolbarBinding = getBinding();
        PolzaToolbar toolbar = toolbarBinding.toolbar;
        String title = getString(2131951963);
        toolbar.setTitle(title);
        toolbarBinding.toolbar.setOnBackClick(new MailingFragmentAction(this, 1));
        toolbarBinding.toolbar.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // The content starts dp(16) below the toolbar; setting the params again asks for a new layout.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) toolbarBinding.nestedLayout.getLayoutParams();
            // With a 56 px toolbar and dpToPx(16) returning 48, the top margin becomes 104 px; the
            // bottom margin is always dpToPx(36).
            params.setMargins(0, v.getHeight() + ViewUtils.dpToPx(16), 0, ViewUtils.dpToPx(36));
            toolbarBinding.nestedLayout.setLayoutParams(params);
        });
        // Save sends EmptyState to the view model.
        binding.saveButton.setOnClickListener(v -> ((NotificationSettingsViewModel) getViewModel()).onEvent(EmptyState.INSTANCE));
        NestedScrollView content = binding.content;
        // Links scrolling of content to the drop-down shadow on the host's root layout; the cast
        // requires the fragment to be hosted by RootActivity.
        ViewExtensions.setDropDownShadowOnScroll(content, ((RootActivity) requireActivity()).getBinding().rootLayout);
        // Attaches the single e-mail watcher; processEvent later removes and re-adds this same
        // watcher around its own fill.
        setEmailWatcherEnabled(true);
    }

    @Override
    public final Object createArgs() {
        // Returns the view binding as the args object.
        return getBinding();
    }

    @Override
    public final TracedViewModel getScreenConfig() {
        return getViewModel();
    }

    public final FragmentMailingBinding getBinding() {
        // Entry 0 is the binding property reference built in the static block.
        KProperty property = delegatedProperties[0];
        return (FragmentMailingBinding) bindingDelegate.getValue(this, property);
    }

    /**
     * addTextChangedListener does not check for duplicates, so enabling twice would attach the
     * watcher twice; processEvent pairs each false with a true.
     */
    public final void setEmailWatcherEnabled(boolean enabled) {
        FragmentMailingBinding binding = getBinding();
        TextWatcher watcher = this.emailTextWatcher;
        if (enabled) {
            binding.emailEditText.addTextChangedListener(watcher);
            return;
        }
        binding.emailEditText.removeTextChangedListener(watcher);
    }
}
