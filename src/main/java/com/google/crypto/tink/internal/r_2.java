package com.google.crypto.tink.internal;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import verification.CodeExpiryChecker;

/**
 * The sign-in sheet's code timer (a short name of the first commit): once a code was asked for at
 * a time, it calls back when the code's lifetime has run out. The sheet stops it with its view.
 */
public final class r_2 {
    public final Object owner;
    public final Function0 onExpired;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable expire = this::fire;
    private Long requestedAt;

    public r_2(Object owner, Function0 onExpired) {
        this.owner = owner;
        this.onExpired = onExpired;
    }

    /** Counts from requestedAtMillis (a new request restarts the count, the same one keeps it). */
    public void j(Long requestedAtMillis) {
        if (requestedAtMillis == null || requestedAtMillis.equals(this.requestedAt)) {
            return;
        }
        p();
        this.requestedAt = requestedAtMillis;
        long left = requestedAtMillis + CodeExpiryChecker.CODE_LIFETIME_MS - System.currentTimeMillis();
        this.handler.postDelayed(this.expire, Math.max(0L, left) + 1);
    }

    /** Stops the count. */
    public void p() {
        this.handler.removeCallbacks(this.expire);
        this.requestedAt = null;
    }

    private void fire() {
        // requestedAt stays: the same request does not count again.
        this.onExpired.invoke();
    }
}
