/*
 * Handles clicks on the action buttons of the order details screen, branching on kind: kind 0 asks
 * the view model to repeat the order, and any other kind opens a cancel dialog. Both paths reach
 * the same view model through the fragment's lazy holder. Both use the id of the order in the
 * state captured at construction, not a later state.
 */
package app.order.actions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;

import android.view.View;

import androidx.fragment.app.FragmentManager;




import kotlin.jvm.functions.Function1;

import ru.teltaro.android.presentation.dialog.cancel_order.CancelOrderDialog;
import ru.teltaro.android.presentation.screen.orders.details.OrderDetailsFragment;

public final class OrderActionClickListener implements View.OnClickListener {
    public final int kind;
    public final OrderDetailsFragment fragment;
    public final OrderDetailsUiState state;

    public OrderActionClickListener(OrderDetailsFragment fragment, OrderDetailsUiState state, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        OrderDetailsUiState orderDetailsUiState = this.state;
        OrderDetailsFragment orderDetailsFragment = this.fragment;
        switch (i) {
            case 0:
                // Passes the order's id as the repeat action's order number.
                KProperty[] kPropertyArr = OrderDetailsFragment.delegatedProperties;
                ((OrderDetailsViewModel) ((Lazy) orderDetailsFragment.viewModelLazy).getValue()).handleAction(new RepeatOrderAction(orderDetailsUiState.order.getId()));
                return;
            default:
                KProperty[] kPropertyArr2 = OrderDetailsFragment.delegatedProperties;
                FragmentManager fragmentManagerN = orderDetailsFragment.requireActivity().getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManagerN, "getSupportFragmentManager(...)");
                // The dialog calls this back with the chosen reason, which becomes a
                // CancelOrderAction for the same order; if the dialog never calls back, nothing is
                // sent.
                Function1 cancelOrderAction = reason -> { ((OrderDetailsViewModel) ((Lazy) orderDetailsFragment.viewModelLazy).getValue()).handleAction(new CancelOrderAction(orderDetailsUiState.order.getId(), (String) reason)); return kotlin.Unit.INSTANCE; };
                CancelOrderDialog cancelOrderDialog = new CancelOrderDialog();
                cancelOrderDialog.cancelOrderAction = cancelOrderAction;
                // Shown on the activity's fragment manager and tagged with the dialog's class
                // name.
                cancelOrderDialog.show(fragmentManagerN, CancelOrderDialog.class.getName());
                return;
        }
    }
}
