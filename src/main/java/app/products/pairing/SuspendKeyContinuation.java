/*
 * Continuation that keeps the suspended state of PromocodeUseCase.applyPromocode, namely a saved
 * key, the result it resumed with and the label, and re-enters that method on resumption.
 */
package app.products.pairing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class SuspendKeyContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final PromocodeUseCase useCase;

    public SuspendKeyContinuation(PromocodeUseCase promocodeUseCase, ContinuationImpl continuationCallback) {
        super(continuationCallback);
        this.useCase = promocodeUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Re-enters applyPromocode with this continuation, which holds the stored result and
        // label, so both arguments are passed as null.
        return this.useCase.applyPromocode(null, null, this);
    }
}
