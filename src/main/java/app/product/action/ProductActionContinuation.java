/*
 * Continuation for ProductCartViewModel.removeFromCart. On resume, invokeSuspend stores the
 * incoming result, sets the sign bit of label, and calls removeFromCart again with a null argument
 * and this object.
 */
package app.product.action;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;


public final class ProductActionContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ProductCartViewModel owner;

    public ProductActionContinuation(ProductCartViewModel productCartViewModel, Continuation continuation) {
        super(continuation);
        this.owner = productCartViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.removeFromCart(null, this);
    }
}
