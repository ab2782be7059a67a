/*
 * Continuation for CreateOrderViewModel.updateState: on resume it stores the result, marks label
 * with the top bit as a resumption, and calls updateState again with itself.
 */
package app.order;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation
extends ContinuationImpl {
    public Object result;
    public int label;
    public final CreateOrderViewModel viewModel;

    public ResumeContinuation(CreateOrderViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return CreateOrderViewModel.updateState(this.viewModel, this);
    }
}
