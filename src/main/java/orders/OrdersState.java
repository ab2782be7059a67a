/*
 * Immutable snapshot of the orders screen: loading flag, error text, order list and load-failure
 * flag. copy builds a changed snapshot. equals and hashCode compare all four fields, so a
 * StateFlow holding this type treats equal snapshots as unchanged.
 */
package orders;


import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.presentation.flow.BaseState;

public final class OrdersState extends BaseState {
    public final boolean isLoading;
    public final String error;
    public final List orderList;
    public final boolean loadFailed;

    public OrdersState(boolean isLoading, String error, List orderList, boolean loadFailed) {
        super();
        this.isLoading = isLoading;
        this.error = error;
        this.orderList = orderList;
        this.loadFailed = loadFailed;
    }

    // Each set bit of mask takes the matching field from state instead of the argument.
    public static OrdersState copy(OrdersState state, boolean isLoading, String error, ArrayList list, boolean loadFailed, int mask) {
        List orderList = list;
        // Example: mask 5 (bits 1 and 4) keeps isLoading and orderList from state and takes error
        // and loadFailed from the arguments. Mask 0 uses every argument.
        if ((mask & 1) != 0) {
            isLoading = state.isLoading;
        }
        if ((mask & 2) != 0) {
            error = state.error;
        }
        if ((mask & 4) != 0) {
            orderList = state.orderList;
        }
        boolean failed = (mask & 8) != 0 ? state.loadFailed : loadFailed;
        return new OrdersState(isLoading, error, orderList, failed);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrdersState)) {
            return false;
        }
        OrdersState ordersState = (OrdersState) obj;
        if (this.isLoading != ordersState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, ordersState.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderList, ordersState.orderList)) {
            return false;
        }
        if (this.loadFailed != ordersState.loadFailed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31: ((isLoading·31 + error)·31
        // + orderList)·31 + loadFailed, where true counts as 1231 and false as 1237.
        int f = (Boolean.hashCode(this.isLoading) * 31 + this.error.hashCode()) * 31;
        return Boolean.hashCode(this.loadFailed) + (f + this.orderList.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("OrdersState(isLoading=").append(this.isLoading).append(", error=").append(this.error).append(", orderList=")
                .append(this.orderList).append(", loadFailed=").append(this.loadFailed).append(")").toString();
    }
}
