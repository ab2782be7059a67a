/*
 * Continuation for ProductCartViewModel.syncCartItem. invokeSuspend records the resumed result,
 * sets the sign bit of label with Integer.MIN_VALUE, and calls syncCartItem again with a null
 * argument and this object.
 */
package app.product.action;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class SimpleContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ProductCartViewModel owner;

    /**
     * Takes a ContinuationImpl as its parent rather than a plain Continuation.
     */
    public SimpleContinuation(ProductCartViewModel productCartViewModel, ContinuationImpl continuationCallback) {
        super(continuationCallback);
        this.owner = productCartViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncCartItem(null, this);
    }
}
