/*
 * Immutable snapshot of the order details screen: loading and error status, the order shown, and
 * flags for repeat, cancel and load outcomes. New states come from copy, which takes a bit mask
 * that decides, field by field, whether to keep the old value or use the argument. equals and
 * hashCode cover all eight fields.
 */
package app.order.actions;

import kotlin.jvm.internal.Intrinsics;


import ru.teltaro.android.domen.model.orders.Order;

import app.presentation.flow.BaseState;



public final class OrderDetailsUiState extends BaseState {
    public final String error;
    public final boolean isCanceled;
    public final boolean isCanceling;
    public final boolean isLoading;
    public final boolean orderCanceled;
    public final boolean orderRepeated;
    public final boolean detailsLoaded;
    public final Order order;

    public OrderDetailsUiState(boolean isLoading, String error, Order order, boolean orderRepeated, boolean orderCanceled, boolean isCanceling, boolean isCanceled, boolean detailsLoaded) {
        super();
        this.isLoading = isLoading;
        this.error = error;
        this.order = order;
        this.orderRepeated = orderRepeated;
        this.orderCanceled = orderCanceled;
        this.isCanceling = isCanceling;
        this.isCanceled = isCanceled;
        this.detailsLoaded = detailsLoaded;
    }

    /**
     * Bit meanings are 1 isLoading, 2 error, 4 order, 8 orderRepeated, 16 orderCanceled, 32
     * isCanceling, 64 isCanceled and 128 detailsLoaded. A set bit keeps the field from state, and
     * a clear bit takes the argument. For example, mask 127 keeps every field except
     * detailsLoaded, and mask 239 replaces only orderCanceled.
     */
    public static OrderDetailsUiState copy(OrderDetailsUiState state, boolean isLoading, String error, Order order, boolean orderRepeated, boolean orderCanceled, boolean isCanceling, boolean isCanceled, boolean detailsLoaded, int mask) {
        boolean newIsLoading = (mask & 1) != 0 ? state.isLoading : isLoading;
        String newError = (mask & 2) != 0 ? state.error : error;
        Order newOrder = (mask & 4) != 0 ? state.order : order;
        boolean newOrderRepeated = (mask & 8) != 0 ? state.orderRepeated : orderRepeated;
        boolean newOrderCanceled = (mask & 16) != 0 ? state.orderCanceled : orderCanceled;
        boolean newIsCanceling = (mask & 32) != 0 ? state.isCanceling : isCanceling;
        boolean newIsCanceled = (mask & 64) != 0 ? state.isCanceled : isCanceled;
        boolean newDetailsLoaded = (mask & 128) != 0 ? state.detailsLoaded : detailsLoaded;

        state.getClass();
        // A null error argument passes only when bit 2 is set and the kept error is non-null; in
        // every other case this throws.
        Intrinsics.checkNotNullParameter(newError, "error");
        return new OrderDetailsUiState(newIsLoading, newError, newOrder, newOrderRepeated, newOrderCanceled, newIsCanceling, newIsCanceled, newDetailsLoaded);
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OrderDetailsUiState)) return false;
        OrderDetailsUiState other = (OrderDetailsUiState) obj;
        // error and order are compared with null-aware equality.
        return this.isLoading == other.isLoading && Intrinsics.areEqual(this.error, other.error) && Intrinsics.areEqual(this.order, other.order) && this.orderRepeated == other.orderRepeated && this.orderCanceled == other.orderCanceled && this.isCanceling == other.isCanceling && this.isCanceled == other.isCanceled && this.detailsLoaded == other.detailsLoaded;
    }

    public final int hashCode() {
        // Hashes the same eight fields that equals compares, which keeps the two methods
        // consistent.
        return java.util.Objects.hash(this.isLoading, this.error, this.order, this.orderRepeated, this.orderCanceled, this.isCanceling, this.isCanceled, this.detailsLoaded);
    }

    @Override
    public final String toString() {
        return "OrderDetailsUiState(isLoading=" + this.isLoading + ", error=" + this.error + ", order=" + this.order + ", orderRepeated=" + this.orderRepeated
                + ", orderCanceled=" + this.orderCanceled + ", isCanceling=" + this.isCanceling + ", isCanceled=" + this.isCanceled + ", detailsLoaded=" + this.detailsLoaded + ")";
    }
}
