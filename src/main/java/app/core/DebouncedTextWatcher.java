package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher that runs its callback only after the text has stopped changing for the given delay.
 * Useful for preventing rapid-fire actions during continuous text input, e.g., typing.
 *
 * @param delayMillis Delay in milliseconds after the last change before the callback runs.
 * @param callback    Function to invoke after the delay completes.
 */
public final class DebouncedTextWatcher implements TextWatcher {

    public final long delayMillis;

    public final Function1 callback;

    /**
     * Bound to the main looper, so the delayed work runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public DebouncedTextWatcher(long delayMillis, Function1 callback) {
        this.delayMillis = delayMillis;
        this.callback = callback;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Only onTextChanged schedules work; this callback and beforeTextChanged do nothing
        // further.
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        Handler handler = this.handler;
        // Each change cancels the pending run and schedules a new one.
        handler.removeCallbacksAndMessages(null);
        // The delay restarts on every change; with 300 ms and keystrokes 100 ms apart, only the
        // run posted after the last keystroke survives.
        handler.postDelayed(() -> callback.invoke(String.valueOf(sequence)), delayMillis);
    }
}
