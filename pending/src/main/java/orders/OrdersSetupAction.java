/*
 * Supplies one of three values for OrdersFragment, chosen by kind. Kind 0 builds a
 * PerformanceTracer labelled "OrdersFragment". Kind 1 builds the list adapter from inflater and
 * binding factories, the ORDER diff callback and a click dispatcher bound to the fragment. Any
 * other kind navigates up and returns Unit. Kinds 0 and 1 build a new object on each invoke.
 */
package orders;

import kotlin.jvm.functions.Function0;

import app.orders.adapter.DiffCallback;
import app.analytics.PerformanceTracer;

import androidx.lifecycle.e0_2;

import base.UnitValue;
import app.util.container.ImageLoader;
import app.factory.BindingFactory;
import app.factory.ClickDispatcher;
import factory.InflaterFactory;
import app.presentation.flow.BindingListAdapter;
import reflection.PropertyRef;

import ru.teltaro.android.presentation.screen.orders.OrdersFragment;

public final class OrdersSetupAction implements Function0 {
    public final int kind;
    public final OrdersFragment fragment;

    public OrdersSetupAction(OrdersFragment ordersFragment, int i) {
        this.kind = i;
        this.fragment = ordersFragment;
    }

    @Override
    public final Object invoke() {
        final OrdersFragment ordersFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                PropertyRef[] delegates = OrdersFragment.stateDelegates;
                return new PerformanceTracer(e0_2.f(ordersFragment), "OrdersFragment");
            }
            case 1: {
                PropertyRef[] delegates = OrdersFragment.stateDelegates;
                return new BindingListAdapter(new InflaterFactory(26), new BindingFactory(26), DiffCallback.ORDER, new ClickDispatcher(8, ordersFragment));
            }
            default: {
                PropertyRef[] delegates = OrdersFragment.stateDelegates;
                ImageLoader.findNavController(ordersFragment).navigateUp();
                return UnitValue.INSTANCE;
            }
        }
    }
}
