package app.order.actions;

import navigation.NavigationHelper;

import reflect.Intrinsics;

public final class RepeatOrderAction extends NavigationHelper {
    public final String orderNumber;

    /**
     * The view model passes orderNumber on to AddOrderToCart when handling this action.
     */
    public RepeatOrderAction(String orderNumber) {
        Intrinsics.checkNotNullParameter(orderNumber, "orderNumber");
        this.orderNumber = orderNumber;
    }
}
