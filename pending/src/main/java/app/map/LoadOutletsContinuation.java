/*
 * Continuation for OutletMapViewModel.resolveOutletTarget: when resumed, it records the incoming
 * value and calls that method back with itself.
 */
package app.map;

import kotlinx.coroutines.Deferred;

import com.yandex.mapkit.geometry.Point;

public final class LoadOutletsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Typed public slots that resolveOutletTarget, which receives this object, can fill before
     * suspending and read back after resuming.
     */
    public String L$0;
    public String L$1;
    public String L$2;
    public OutletListState L$3;
    public Point L$4;
    public Deferred L$5;
    public InitialMapCenter L$6;
    public String L$7;
    public Object result;
    public int label;
    public final OutletMapViewModel interactor;

    public LoadOutletsContinuation(OutletMapViewModel interactor, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.interactor = interactor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the re-entry as a resumption of this continuation
        this.label |= 0x80000000;
        return interactor.resolveOutletTarget(this);
    }
}
