/*
 * Base for product screens that react to ProductActionState. onViewCreated registers a sign-in
 * result listener under a class-specific key and starts collecting state while the view is
 * started. handleState shows the name dialog once, shows the sign-in dialog when required, and
 * shows a snackbar with the basket change count. Subclasses supply the callbacks that run after
 * each dialog is shown and when the sign-in result arrives.
 */
package ru.teltaro.android.presentation.screen.product.base;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

import ru.teltaro.android.presentation.dialog.sign_in.DialogLauncher;

import app.presentation.flow.ErrorHandlingFragment;

import app.product.action.FragmentStartedCollectorKt;
import app.product.action.ProductActionState;
import app.product.action.ProductCartViewModel;



import app.signin.SignInSource;

import app.ui2.ResourceFormatter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.R;
import ru.teltaro.android.domen.model.UserProfile;
import ru.teltaro.android.presentation.dialog.input_name.InputNameDialog;
import ru.teltaro.android.presentation.dialog.sign_in.SignInDialog;

public abstract class BaseProductActionFragment<VB, S extends ProductActionState, E, VM extends ProductCartViewModel> extends ErrorHandlingFragment {
    /**
     * Holds the name dialog last shown; handleState clears it when the item can be added to the
     * cart, which allows the dialog to appear again later.
     */
    public InputNameDialog nameDialog;

    @Override
    public final void onViewCreated(View rootView, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(rootView, "view");
        super.onViewCreated(rootView, savedInstanceState);
        // The key joins a fixed prefix with the runtime class name, so each subclass listens only
        // for its own sign-in result. The listener is bound to the view lifecycle and calls the
        // subclass dismiss action.
        requireActivity().getSupportFragmentManager().setFragmentResultListener("sign_in_agreement_".concat(getClass().getName()), getViewLifecycleOwner(), (requestKey, result) -> getDismissAction().invoke());
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FragmentStartedCollectorKt.collectWhileStarted(this, (Continuation) continuation));
    }

    public abstract Function0 getDismissAction();

    public abstract Function0 getNameRequiredAction();

    public abstract Function0 getSignInAction();

    public final void handleState(ProductActionState state) {
        UserProfile userProfile;
        String firstName;
        // A name is required only for a signed-in profile whose first name is an empty string, not
        // null, when the item cannot be added to the cart and is a favorite.
        boolean nameRequired = state.getUserProfile() != null && (userProfile = state.getUserProfile()) != null
                && (firstName = userProfile.getFirstName()) != null && firstName.length() == 0
                && !state.canAddToCart() && state.isFavorite();
        if (state.canAddToCart()) {
            this.nameDialog = null;
        }
        // The non-null nameDialog check keeps repeated states from stacking dialogs; the subclass
        // callback runs right after the dialog is shown.
        if (nameRequired && this.nameDialog == null) {
            InputNameDialog inputNameDialog = new InputNameDialog();
            inputNameDialog.show(requireActivity().getSupportFragmentManager(), InputNameDialog.class.getName());
            this.nameDialog = inputNameDialog;
            getNameRequiredAction().invoke();
        }
        showSignInIfRequired(state.isAvailable());
        int quantity = state.getQuantity();
        // A zero quantity means no basket change, so no snackbar appears; the count picks the
        // plural form and is also its argument.
        if (quantity != 0) {
            String message = ResourceFormatter.getPluralString(requireContext(), R.plurals.basket_changed_message_updated, quantity, quantity);
            // The flag is reset before showing the snackbar and set back to true by the snackbar
            // callback.
            BasketChangeState.handled = false;
            showSnackbar(message, () -> { BasketChangeState.handled = true; return kotlin.Unit.INSTANCE; });
        }
    }

    public final void showSignInIfRequired(boolean required) {
        if (!required) {
            return;
        }
        DialogLauncher dialogLauncher = SignInDialog.Companion;
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        // The result comes back under the same key registered in onViewCreated
        String requestKey = "sign_in_agreement_".concat(getClass().getName());
        DialogLauncher.showSignInDialog(dialogLauncher, fragmentManager, SignInSource.PRODUCT, null, null, requestKey, 28);
        // The subclass callback runs right after the dialog is requested, not when it is closed.
        getSignInAction().invoke();
    }

    public BaseProductActionFragment(int layoutId) {
        super(layoutId);
    }
}
