/*
 * Bundles several zero-argument callbacks for the order details fragment into one class and picks
 * the behaviour by kind. Kinds 0 and 1 navigate, to a tab of the root activity or up the back
 * stack, and return Unit. Kind 2 builds a performance tracer bound to the fragment's lifecycle
 * scope. Kind 3 turns the navigation arguments into Koin parameters. Any other kind builds the
 * adapter for the order's item list.
 */
package app.order.actions;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.Unit;

import app.navigation.NavigationHelper;

import androidx.lifecycle.LifecycleOwnerKt;




import org.koin.core.parameter.ParametersHolderKt;

import app.analytics.PerformanceTracer;
import app.orders.adapter.OrderItemHolder;
import app.orders.adapter.OrderItemMode;
import app.presentation.flow.ErrorHandlingFragment;
import ru.teltaro.android.databinding.ItemOrderItemBinding;
import ru.teltaro.android.domen.model.orders.OrderItem;
import factory.ItemCallbackKind;
import app.orders.adapter.DiffCallback;
import app.presentation.flow.BindingListAdapter;
import app.util.container.ImageLoader;

import ru.teltaro.android.presentation.root.RootActivity;
import ru.teltaro.android.presentation.screen.orders.details.OrderDetailsFragment;

public final class OrderDetailsEffects implements Function0 {
    public final int kind;
    public final OrderDetailsFragment fragment;

    public OrderDetailsEffects(OrderDetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        OrderDetailsFragment orderDetailsFragment = this.fragment;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = OrderDetailsFragment.delegatedProperties;
                // The hosting activity must be a RootActivity; with any other activity the cast
                // fails.
                NavigationHelper.navigateToTab(ImageLoader.findNavController(orderDetailsFragment), (RootActivity) orderDetailsFragment.requireActivity(), 2131362610);
                return unit;
            case 1:
                KProperty[] kPropertyArr2 = OrderDetailsFragment.delegatedProperties;
                ImageLoader.findNavController(orderDetailsFragment).navigateUp();
                return unit;
            case 2:
                KProperty[] kPropertyArr3 = OrderDetailsFragment.delegatedProperties;
                // The trace name is fixed to the fragment's class name.
                return new PerformanceTracer(LifecycleOwnerKt.getLifecycleScope(orderDetailsFragment), "OrderDetailsFragment");
            case 3:
                // Wraps the parsed OrderDetailsArgs as the single injection parameter.
                return ParametersHolderKt.parametersOf(((OrderDetailsNavArgs) orderDetailsFragment.navArgs.getValue()).getArgs());
            default:
                KProperty[] kPropertyArr5 = OrderDetailsFragment.delegatedProperties;
                // Each item row is bound in order-details mode, and tapping a row opens product
                // details for that item's id through the fragment's action handler.
                return new BindingListAdapter(new ItemCallbackKind(29), binding -> new OrderItemHolder((ItemOrderItemBinding) binding, OrderItemMode.ORDER_DETAILS), DiffCallback.Companion.getORDER_ITEM(), (item, position) -> {
                    ErrorHandlingFragment.handleActionClick(orderDetailsFragment, new ToProductDetailsDirections(((OrderItem) item).getId()));
                    return unit;
                });
        }
    }
}
