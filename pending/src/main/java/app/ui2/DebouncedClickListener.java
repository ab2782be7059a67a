/*
 * Passes a click to action only when at least 1000 ms of elapsedRealtime have passed since the
 * last click it let through. Dropped clicks do not move lastClickTime, so clicks at 5000, 5400 and
 * 6100 ms run the action at 5000 and 6100.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;

import A8.ClickAction;

import android.os.SystemClock;
import android.view.View;


public final class DebouncedClickListener implements View.OnClickListener {
    public final ClickAction action;

    public long lastClickTime;

    public DebouncedClickListener(ClickAction action) {
        super();
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        long debounceTimeout = 1000L;
        long now = SystemClock.elapsedRealtime();
        if (now - this.lastClickTime < debounceTimeout) {
            return;
        }

        this.lastClickTime = SystemClock.elapsedRealtime();
        this.action.invoke(v);
    }
}
