package app.product.action;

import coroutine.impl.ContinuationCallback;

public final class SimpleContinuation extends ContinuationCallback {

    public Object result;
    public int label;
    public final ProductCartViewModel owner;

    /**
     * Takes a ContinuationCallback as its parent rather than a plain Continuation.
     */
    public SimpleContinuation(ProductCartViewModel productCartViewModel, ContinuationCallback continuationCallback) {
        super(continuationCallback);
        this.owner = productCartViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before syncCartItem is re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncCartItem(null, this);
    }
}
