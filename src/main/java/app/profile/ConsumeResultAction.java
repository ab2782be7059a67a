package app.profile;

import android.support.v4.media.session.a_2;

/**
 * Handled by passing the current state's result to the callback.
 */
public final class ConsumeResultAction extends a_2 {
    public final kotlin.jvm.functions.Function1 callback;

    public ConsumeResultAction(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }
}
