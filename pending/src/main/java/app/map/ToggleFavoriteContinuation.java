/*
 * Continuation for OutletMapViewModel.fetchOutlets: when resumed, it stores the incoming value and
 * calls fetchOutlets(interactor, false, this), always passing false as the flag.
 */
package app.map;

import kotlinx.coroutines.Deferred;

import java.util.List;

public final class ToggleFavoriteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Public slots typed by kind (boolean, long, object, int) that fetchOutlets, which is handed
     * this object, can set before suspending and read after resuming.
     */
    public boolean Z$0;
    public long J$0;
    public Object L$0;
    public List L$1;
    public String L$2;
    public String L$3;
    public Deferred L$4;
    public InitialMapCenter L$5;
    public int I$0;
    public Object result;
    public int label;
    public final OutletMapViewModel interactor;

    public ToggleFavoriteContinuation(OutletMapViewModel interactor, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.interactor = interactor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the re-entry as a resumption of this continuation
        this.label |= 0x80000000;
        return OutletMapViewModel.fetchOutlets(interactor, false, this);
    }
}
