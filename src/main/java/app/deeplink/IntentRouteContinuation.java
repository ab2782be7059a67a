package app.deeplink;

import android.content.Intent;

/**
 * Holds the state needed to resume DeepLinkRouter.handle after it suspends.
 */
public final class IntentRouteContinuation extends n5.c_2 {
    public Intent intent;
    public DeepLinkResolver router;

    public IntentRouteContinuation(DeepLinkRouter handlerRouter, n5.c_2 completion) {
        super(completion);
        this.handlerRouter = handlerRouter;
    }

    public final DeepLinkRouter handlerRouter;

    public Object result;
    public int label;

    @Override
    public final Object k(Object result) {
        this.result = result;
        // The top bit of label is set before handle is re-entered with a null intent.
        this.label |= Integer.MIN_VALUE;
        return this.handlerRouter.handle((Intent) null, this);
    }
}
