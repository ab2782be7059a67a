/*
 * A coroutine continuation for DeepLinkRouter.handle. On resume it stores the result and marks
 * label as resumed. It then re-enters handlerRouter.handle with a null intent and itself, so the
 * suspended routing picks up from its saved state.
 */
package app.deeplink;

import android.content.Intent;

public final class IntentRouteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Intent intent;
    public DeepLinkResolver router;

    public IntentRouteContinuation(DeepLinkRouter handlerRouter, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.handlerRouter = handlerRouter;
    }

    public final DeepLinkRouter handlerRouter;

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed frame under the Kotlin coroutine convention, so the suspend
        // function reuses this object instead of making a new continuation.
        this.label |= Integer.MIN_VALUE;
        return this.handlerRouter.handle((Intent) null, this);
    }
}
