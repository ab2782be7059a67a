/*
 * Continuation for OutletMapViewModel.fetchOutletAvailability: when resumed, it stores the
 * incoming value and calls that method again with itself, so the method can continue from its
 * saved label.
 */
package app.map;

public final class FetchOutletsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Value this continuation was last resumed with, for the resumed method to read.
     */
    public Object result;
    public int label;
    public final OutletMapViewModel interactor;

    public FetchOutletsContinuation(OutletMapViewModel interactor, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.interactor = interactor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the re-entry as a resumption of this continuation
        this.label |= 0x80000000;
        return OutletMapViewModel.fetchOutletAvailability(interactor, null, this);
    }
}
