/*
 * Drives the order details screen: it keeps the UI state in a mutable state flow exposed
 * read-only, starts loading the order on creation, and turns actions into coroutine work or direct
 * state updates. Loading, cancel and repeat run through TracedViewModel.async, using helpers that
 * receive this view model. Only the load job is kept, so that a new load can cancel the previous
 * one.
 */
package app.order.actions;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;



import navigation.NavigationHelper;


import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

import app.presentation.flow.TracedViewModel;
import app.repository.bridge.RepositoryBridge;

import ru.teltaro.android.data.repository_impl.SourceTargetHolder;
import ru.teltaro.android.presentation.screen.orders.details.OrderDetailsArgs;

public final class OrderDetailsViewModel extends TracedViewModel {
    public final Function0<Long> clock;
    public Job actionJob;
    public Job orderJob;
    public final MutableStateFlow<OrderDetailsUiState> mutableState;
    public final SourceTargetHolder orderRepository;
    public final StateFlow state;
    public final RepositoryBridge useCase;

    public OrderDetailsViewModel(SourceTargetHolder orderRepository, RepositoryBridge useCase, OrderDetailsArgs args) {
        super(0);
        Function0 clock = CurrentTimeMillisFunction.INSTANCE;
        this.orderRepository = orderRepository;
        this.useCase = useCase;
        this.clock = clock;
        // Starts with the order carried in the navigation args, an empty error and every flag set
        // to false.
        this.mutableState = StateFlowKt.MutableStateFlow(new OrderDetailsUiState(false, "", args.getOrder(), false, false, false, false, false));
        this.state = FlowKt.asStateFlow(this.mutableState);
        // Runs last, after the state flow exists, because the empty-id branch of loadOrder writes
        // to that flow.
        loadOrder(args.getOrderId());
    }

    @Override
    public final StateFlow getState() {
        return this.state;
    }

    public final void loadOrder(String orderId) {
        // An empty id skips fetching and only marks details as loaded: mask 127 keeps every other
        // field and sets detailsLoaded to true.
        if (orderId.length() == 0) {
            MutableStateFlow flow;
            Object value;
            // Reads the state, then calls compareAndSet; if another update lands in between, the
            // set fails and the loop reads again, so no concurrent change is lost.
            do {
                flow = this.mutableState;
                value = flow.getValue();
            } while (!flow.compareAndSet(value, OrderDetailsUiState.copy((OrderDetailsUiState) value, false, null, null, false, false, false, false, true, 127)));
        } else {
            // Cancels any earlier load before the new one starts.
            Job coroutineJob = this.orderJob;
            if (coroutineJob != null) {
                coroutineJob.cancel(null);
            }
            this.orderJob = TracedViewModel.async(this, this, (scope, continuation) -> FetchOrderStatusKt.fetchOrderStatus(this, orderId, (Continuation) continuation));
        }
    }

    public final void handleAction(NavigationHelper action) {
        if (action instanceof CancelOrderAction) {
            String orderId = ((CancelOrderAction) action).orderId;
            String reason = ((CancelOrderAction) action).reason;
            // Cancel and repeat requests are not kept as jobs, so unlike loads, a later request
            // does not cancel an earlier one.
            TracedViewModel.async(this, this, (scope, continuation) -> DeleteOrderActionKt.deleteOrderAction(this, orderId, reason, (Continuation) continuation));
        } else if (action instanceof RepeatOrderAction) {
            String orderNumber = ((RepeatOrderAction) action).orderNumber;
            TracedViewModel.async(this, this, (scope, continuation) -> AddOrderToCartKt.addOrderToCart(this, orderNumber, (Continuation) continuation));
        } else {
            if (!(action instanceof DismissAction)) {
                // Any other action type is rejected.
                throw new NoWhenBranchMatchedException();
            }
            MutableStateFlow flow;
            Object value;
            do {
                flow = this.mutableState;
                value = flow.getValue();
            } while (!flow.compareAndSet(value, OrderDetailsUiState.copy((OrderDetailsUiState) value, false, null, null, false, false, false, false, false, 239)));
        }
    }
}
