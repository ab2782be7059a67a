/*
 * Holds the resume state for the suspending loadTomorrowItems call of CartAvailabilityViewModel.
 * When resumed, invokeSuspend stores the delivered value in lastResult and calls loadTomorrowItems
 * again with this same object, which continues from the state it saved here.
 */
package app.minorder;

import app.repository.bridge.RepositoryOps;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int resultState;
    public final CartAvailabilityViewModel owner;
    public Object lastResult;
    public String lastKey;
    public RepositoryOps lastCollector;

    public SuspendContinuation(CartAvailabilityViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // Marks the call as resumed for the suspend state machine
        this.resultState |= Integer.MIN_VALUE;
        return CartAvailabilityViewModel.loadTomorrowItems(this.owner, this);
    }
}
