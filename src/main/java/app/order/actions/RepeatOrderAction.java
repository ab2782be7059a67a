/*
 * Immutable action naming the order to repeat; the constructor rejects a null value. The click
 * listener fills it with the order's id.
 */
package app.order.actions;

import kotlin.jvm.internal.Intrinsics;

import navigation.NavigationHelper;


public final class RepeatOrderAction extends NavigationHelper {
    public final String orderNumber;

    public RepeatOrderAction(String orderNumber) {
        Intrinsics.checkNotNullParameter(orderNumber, "orderNumber");
        this.orderNumber = orderNumber;
    }
}
