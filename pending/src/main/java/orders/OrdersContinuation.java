/*
 * Keeps a suspended OrdersFragment.applyState call: the fragment, the OrdersState being applied
 * and a resume label. resume records the result, flags the label's sign bit and re-enters
 * applyState with itself.
 */
package orders;

import kotlin.coroutines.Continuation;

import continuation.ContinuationCallback;

import ru.teltaro.android.presentation.screen.orders.OrdersFragment;

public final class OrdersContinuation extends ContinuationCallback {
    public final OrdersFragment fragment;
    public OrdersState state;
    public Object result;
    public int label;

    @Override
    public final Object resume(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.fragment.applyState(null, this);
    }

    public OrdersContinuation(OrdersFragment ordersFragment, Continuation continuation) {
        super(continuation);
        this.fragment = ordersFragment;
    }
}
