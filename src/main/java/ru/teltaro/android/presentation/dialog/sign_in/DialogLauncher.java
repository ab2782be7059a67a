package ru.teltaro.android.presentation.dialog.sign_in;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.signin.SignInRequest;
import app.signin.SignInSource;
import kotlin.jvm.functions.Function0;

/**
 * SignInDialog's companion: opens the sign-in sheet. It is the sign-in part of
 * app.placesearch.DialogLauncher, which merges library internals and stays in pending/.
 */
public final class DialogLauncher {
    public static void showSignInDialog(DialogLauncher launcher, FragmentManager fragmentManager, SignInRequest checkoutProvider, Function0 dialogListener, String requestKey, String agreementKey, int mask) {
        // Bits 4, 16 and 32 null out the listener, request key and agreement key, like defaulted
        // parameters (mask 28 drops the listener and the request key).
        if ((mask & 4) != 0) dialogListener = null;
        if ((mask & 16) != 0) requestKey = null;
        if ((mask & 32) != 0) agreementKey = null;
        launcher.getClass();
        if (fragmentManager != null) {
            SignInDialog dialog = new SignInDialog();
            Bundle bundle = new Bundle();
            // checkoutCode is true only for a SignInSource: the sheet then starts at the code step.
            bundle.putBoolean("checkoutCode", checkoutProvider instanceof SignInSource);
            bundle.putString("phone", checkoutProvider.getPhone());
            bundle.putString("name", checkoutProvider.getName());
            bundle.putString("resultKey", requestKey);
            bundle.putString("agreementResultKey", agreementKey);
            dialog.setArguments(bundle);
            dialog.callback = dialogListener;
            dialog.show(fragmentManager, SignInDialog.class.getName());
        }
    }
}
