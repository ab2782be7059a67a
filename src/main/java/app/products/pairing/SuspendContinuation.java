/*
 * Continuation that keeps the suspended state of ProductAdMarkingUseCase.applyAdMarkings, namely
 * the saved items, the result it resumed with and the label, and re-enters that method on
 * resumption.
 */
package app.products.pairing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;


public final class SuspendContinuation extends ContinuationImpl {
    public List items;
    public Object result;
    public int label;
    public final ProductAdMarkingUseCase useCase;

    public SuspendContinuation(ProductAdMarkingUseCase productAdMarkingUseCase, ContinuationImpl continuationCallback) {
        super(continuationCallback);
        this.useCase = productAdMarkingUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Re-enters applyAdMarkings with this continuation, which carries the stored result and
        // label, so both arguments are passed as null.
        return this.useCase.applyAdMarkings(null, null, this);
    }
}
