package com.google.android.gms.auth.api.phone;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Play services' SMS retriever client: the wait for the next SMS starts at once;
 * here no SMS comes, so nothing is broadcast unless a test sends SMS_RETRIEVED itself.
 */
public final class SmsRetrieverClient {
    public final Context context;

    SmsRetrieverClient(Context context) {
        this.context = context;
    }

    /** Waits for the next SMS from senderPhone (null: any sender). */
    public Task<Void> startSmsUserConsent(String senderPhone) {
        return Tasks.forResult(null);
    }
}
