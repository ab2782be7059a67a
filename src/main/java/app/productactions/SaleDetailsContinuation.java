/*
 * Suspension state for SaleDetailsFragment.processEvent: it keeps the label, the last result and a
 * spare state slot, and on resumption calls processEvent again with itself.
 */
package app.productactions;

import kotlin.coroutines.Continuation;

import ru.teltaro.android.presentation.screen.sale.details.SaleDetailsFragment;

public final class SaleDetailsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SaleDetailsUiState mCallback;
    public Object result;
    public int label;
    public final SaleDetailsFragment fragment;

    public SaleDetailsContinuation(SaleDetailsFragment saleDetailsFragment, Continuation continuation) {
        super(continuation);
        this.fragment = saleDetailsFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks this call as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.processEvent(null, this);
    }
}
