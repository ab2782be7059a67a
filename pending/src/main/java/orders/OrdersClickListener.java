/*
 * Handles two click targets on the orders screen, chosen by kind at construction. Kind 0 gets the
 * fragment's view model through its lazy holder and sends it ReloadEvent. OrdersViewModel then
 * cancels any running load and starts another. Every other kind navigates to a fixed destination.
 */
package orders;

import android.view.View;

import base.LazyRef;
import app.util.container.ImageLoader;
import navigation.NavigationHelper;
import reflection.PropertyRef;

import ru.teltaro.android.presentation.root.RootActivity;
import ru.teltaro.android.presentation.screen.orders.OrdersFragment;

public final class OrdersClickListener implements View.OnClickListener {
    public final int kind;
    public final OrdersFragment fragment;

    public OrdersClickListener(OrdersFragment ordersFragment, int i) {
        this.kind = i;
        this.fragment = ordersFragment;
    }

    @Override
    public final void onClick(View view) {
        final OrdersFragment ordersFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                PropertyRef[] delegates = OrdersFragment.stateDelegates;
                ((OrdersViewModel) ((LazyRef) ordersFragment.viewModelLazy).getValue()).handleEvent(ReloadEvent.instance);
                return;
            }
            default: {
                PropertyRef[] delegates = OrdersFragment.stateDelegates;
                // requireActivity throws when the fragment is detached. The cast fails unless the
                // host activity is a RootActivity.
                NavigationHelper.navigate(ImageLoader.findNavController(ordersFragment), (RootActivity) ordersFragment.requireActivity(), 2131362610);
                return;
            }
        }
    }
}
