/*
 * A coroutine continuation for the DeepLinkResolver handler. On resume it saves the result, flags
 * label as resumed and calls handler.handle again with itself, so the suspended call continues
 * from its saved state.
 */
package app.deeplink;

import android.content.Intent;

import java.util.List;

public final class DeepLinkContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final DeepLinkResolver handler;
    public List segments;

    public DeepLinkContinuation(DeepLinkResolver handler, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit is the Kotlin coroutine convention that tells the suspend function
        // this continuation is its own resumed frame, not a new caller's one.
        this.label |= Integer.MIN_VALUE;
        // The intent is passed as null because the resumed call takes its state from this
        // continuation, not from the argument.
        return handler.handle((Intent) null, this);
    }
}
