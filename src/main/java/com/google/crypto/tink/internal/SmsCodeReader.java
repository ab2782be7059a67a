package com.google.crypto.tink.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

/**
 * The SMS code reader of the sign-in screens. Started with the
 * time a code was asked for, it waits for the next SMS through Play services' SMS user consent;
 * once the user lets the app read it, the six-digit code in it goes to the callback. Stopped
 * outside the code step.
 */
public final class SmsCodeReader {
    /** Six digits not surrounded by other digits. */
    private static final Pattern CODE = Pattern.compile("(?<!\\d)\\d{6}(?!\\d)");

    public final Fragment fragment;
    /** Gets the code read from the SMS. */
    public final Object onCode;
    private final ActivityResultLauncher<Intent> consent;
    private BroadcastReceiver receiver;
    private Context registeredIn;
    private Long requestedAt;

    public SmsCodeReader(Fragment fragment, Function1 onCode) {
        this.fragment = fragment;
        this.onCode = onCode;
        this.consent = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A refused consent, a missing intent or message ends with no callback.
            Intent data = result.getData();
            String message = result.getResultCode() == -1 && data != null ? data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) : null;
            if (message != null) {
                Matcher matcher = CODE.matcher(message);
                if (matcher.find()) {
                    ((Function1) this.onCode).invoke(matcher.group());
                }
            }
        });
    }

    /** Waits for the SMS of the code asked for at requestedAtMillis (the same request keeps its wait). */
    public void start(Long requestedAtMillis) {
        if (requestedAtMillis == null || requestedAtMillis.equals(this.requestedAt)) {
            return;
        }
        stop();
        this.requestedAt = requestedAtMillis;
        Context context = this.fragment.requireContext();
        this.receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle extras = intent.getExtras();
                Status status = extras != null ? (Status) extras.get(SmsRetriever.EXTRA_STATUS) : null;
                Intent consentIntent = status != null && status.getStatusCode() == 0 ? (Intent) extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT) : null;
                if (consentIntent != null && SmsCodeReader.this.fragment.isAdded()) {
                    SmsCodeReader.this.consent.launch(consentIntent);
                }
            }
        };
        IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(this.receiver, filter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(this.receiver, filter, SmsRetriever.SEND_PERMISSION, null);
        }
        this.registeredIn = context;
        SmsRetriever.getClient(context).startSmsUserConsent(null);
    }

    /** Stops waiting. */
    public void stop() {
        if (this.receiver != null) {
            this.registeredIn.unregisterReceiver(this.receiver);
            this.receiver = null;
        }
        this.requestedAt = null;
    }
}
