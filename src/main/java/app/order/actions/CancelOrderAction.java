/*
 * Immutable action that carries an order id and a cancellation reason; the constructor rejects a
 * null for either before storing them.
 */
package app.order.actions;

import kotlin.jvm.internal.Intrinsics;

import navigation.NavigationHelper;


public final class CancelOrderAction extends NavigationHelper {
    public final String orderId;
    public final String reason;

    public CancelOrderAction(String orderId, String reason) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.orderId = orderId;
        this.reason = reason;
    }
}
