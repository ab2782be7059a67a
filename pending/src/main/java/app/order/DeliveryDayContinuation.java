/*
 * Holds the locals of CreateOrderViewModel.applyDeliveryDay across a suspension, and on resume
 * stores the result and re-enters that method with itself.
 */
package app.order;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.teltaro.android.domen.model.outlets.DeliveryDay;

public final class DeliveryDayContinuation
extends ContinuationImpl {
    public CreateOrderUiState state;
    public String text;
    public DeliveryDay day;
    public long time;
    public Object result;
    public int label;
    public final CreateOrderViewModel viewModel;

    public DeliveryDayContinuation(CreateOrderViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the top bit of label as a resume marker, the Kotlin coroutine convention for
        // telling a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.applyDeliveryDay(this);
    }
}
