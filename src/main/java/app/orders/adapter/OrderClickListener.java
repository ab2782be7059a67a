/*
 * Adapts a two-argument callback taking a String and an Integer into a call to the stored listener
 * with the fixed order and the holder's adapter position, read at click time. Both incoming
 * arguments are ignored, and a null listener makes the call a no-op.
 */
package app.orders.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.domen.model.orders.Order;

public final class OrderClickListener implements Function2 {
    public final OrderViewHolder holder;
    public final Function2 listener;
    public final Order order;

    public OrderClickListener(Function2 listener, Order order, OrderViewHolder holder) {
        this.listener = listener;
        this.order = order;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((String) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(String str, int i) {
        int initialOffset = OrderViewHolder.INITIAL_OFFSET;
        Intrinsics.checkNotNullParameter(str, "<unused var>");
        Function2 function2 = this.listener;
        if (function2 != null) {
            function2.invoke(this.order, this.holder.getBindingAdapterPosition());
        }
    }
}
