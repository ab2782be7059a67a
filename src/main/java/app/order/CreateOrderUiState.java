/*
 * Holds one immutable snapshot of the create-order screen: loading and error flags, the outlet,
 * cart and items, recipient details, and the created order's identifiers. New snapshots come from
 * copy, which merges replacement values with the fields a bit mask keeps from an old state.
 * getCreatedOrderArgs turns a snapshot into arguments for the created-order screen. equals,
 * hashCode and toString cover every field, so snapshots with identical contents compare equal.
 */
package app.order;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.List;

import kotlin.text.StringsKt;
import app.presentation.flow.BaseState;
import collections.ListHashUtils;
import kotlin.jvm.internal.Intrinsics;
import ru.teltaro.android.domen.model.Cart;
import ru.teltaro.android.domen.model.Outlet;
import ru.teltaro.android.presentation.screen.orders.created.CreatedOrderArgs;
import util.HashUtils;

public final class CreateOrderUiState extends BaseState {
    public final boolean isLoading;
    /**
     * Nullable: the constructor does not check it, and equals and hashCode handle null.
     */
    public final String error;
    public final boolean isOrderCreationError;
    public final boolean isAvailabilityRefreshing;
    public final Outlet outlet;
    public final boolean isToday;
    /**
     * Passed unchanged into CreatedOrderArgs by getCreatedOrderArgs, together with isToday.
     */
    public final int reservationHours;
    /**
     * Raw List; compared with equals and folded into hashCode through ListHashUtils.mixList.
     */
    public final List items;
    public final Cart cart;
    public final boolean hasUser;
    public final String recipientName;
    public final String recipientPhone;
    public final boolean invalidPhone;
    public final String phoneError;
    public final boolean isOrderCreated;
    public final boolean isSpendBonuses;
    public final String orderId;
    public final String orderNumber;
    public final String deliveryDate;
    public final boolean isBack;
    /**
     * When non-null, getCreatedOrderArgs returns this object as is instead of building arguments
     * from the other fields.
     */
    public final CreatedOrderArgs submittedOrderArgs;

    /**
     * Only outlet, items and cart are null-checked here, so the other reference fields may be null
     * when constructed directly; copy additionally requires recipientName, recipientPhone and
     * orderId.
     */
    public CreateOrderUiState(boolean isLoading, String error, boolean isOrderCreationError, boolean isAvailabilityRefreshing, Outlet outlet, boolean isToday, int reservationHours, List items, Cart cart, boolean hasUser, String recipientName, String recipientPhone, boolean invalidPhone, String phoneError, boolean isOrderCreated, boolean isSpendBonuses, String orderId, String orderNumber, String deliveryDate, boolean isBack, CreatedOrderArgs submittedOrderArgs) {
        Intrinsics.checkNotNullParameter(outlet, "outlet");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(cart, "cart");
        this.isLoading = isLoading;
        this.error = error;
        this.isOrderCreationError = isOrderCreationError;
        this.isAvailabilityRefreshing = isAvailabilityRefreshing;
        this.outlet = outlet;
        this.isToday = isToday;
        this.reservationHours = reservationHours;
        this.items = items;
        this.cart = cart;
        this.hasUser = hasUser;
        this.recipientName = recipientName;
        this.recipientPhone = recipientPhone;
        this.invalidPhone = invalidPhone;
        this.phoneError = phoneError;
        this.isOrderCreated = isOrderCreated;
        this.isSpendBonuses = isSpendBonuses;
        this.orderId = orderId;
        this.orderNumber = orderNumber;
        this.deliveryDate = deliveryDate;
        this.isBack = isBack;
        this.submittedOrderArgs = submittedOrderArgs;
    }

    // Each set bit in mask keeps the value of state; isOrderCreated and isBack become true unless kept.
    public static CreateOrderUiState copy(CreateOrderUiState state, boolean isLoading, String error, boolean isOrderCreationError, boolean isAvailabilityRefreshing, Outlet outlet, boolean isToday, int reservationHours, List items, Cart cart, boolean hasUser, String recipientName, String recipientPhone, boolean invalidPhone, String phoneError, String orderId, String orderNumber, String deliveryDate, CreatedOrderArgs submittedOrderArgs, int mask) {
        // Each field comes from its argument unless its bit is set. Example: mask 0x1FFFFE sets
        // every bit except 0x1, so only isLoading comes from its argument and every other field,
        // including isOrderCreated and isBack, is copied from state.
        if ((mask & 1) != 0) {
            isLoading = state.isLoading;
        }
        if ((mask & 2) != 0) {
            error = state.error;
        }
        if ((mask & 4) != 0) {
            isOrderCreationError = state.isOrderCreationError;
        }
        if ((mask & 8) != 0) {
            isAvailabilityRefreshing = state.isAvailabilityRefreshing;
        }
        if ((mask & 0x10) != 0) {
            outlet = state.outlet;
        }
        if ((mask & 0x20) != 0) {
            isToday = state.isToday;
        }
        if ((mask & 0x40) != 0) {
            reservationHours = state.reservationHours;
        }
        if ((mask & 0x80) != 0) {
            items = state.items;
        }
        if ((mask & 0x100) != 0) {
            cart = state.cart;
        }
        if ((mask & 0x200) != 0) {
            hasUser = state.hasUser;
        }
        if ((mask & 0x400) != 0) {
            recipientName = state.recipientName;
        }
        if ((mask & 0x800) != 0) {
            recipientPhone = state.recipientPhone;
        }
        if ((mask & 0x1000) != 0) {
            invalidPhone = state.invalidPhone;
        }
        if ((mask & 0x2000) != 0) {
            phoneError = state.phoneError;
        }
        // There is no isOrderCreated parameter, so leaving bit 0x4000 clear forces true and a
        // caller marks the order created just by omitting that bit.
        boolean isOrderCreated = (mask & 0x4000) != 0 ? state.isOrderCreated : true;
        // isSpendBonuses has no parameter and is always copied from state, so bit 0x8000 has no
        // effect and copy cannot change this field.
        boolean isSpendBonuses = state.isSpendBonuses;
        if ((mask & 0x10000) != 0) {
            orderId = state.orderId;
        }
        if ((mask & 0x20000) != 0) {
            orderNumber = state.orderNumber;
        }
        if ((mask & 0x40000) != 0) {
            deliveryDate = state.deliveryDate;
        }
        // Same pattern as isOrderCreated: with bit 0x80000 clear, isBack becomes true.
        boolean isBack = (mask & 0x80000) != 0 ? state.isBack : true;
        if ((mask & 0x100000) != 0) {
            submittedOrderArgs = state.submittedOrderArgs;
        }
        // These checks run on the merged values, so a null argument is accepted when its bit makes
        // state supply the field; a null that reaches here throws before construction.
        Intrinsics.checkNotNullParameter(outlet, "outlet");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(cart, "cart");
        Intrinsics.checkNotNullParameter(recipientName, "recipientName");
        Intrinsics.checkNotNullParameter(recipientPhone, "recipientPhone");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        return new CreateOrderUiState(isLoading, error, isOrderCreationError, isAvailabilityRefreshing, outlet, isToday, reservationHours, items, cart, hasUser, recipientName, recipientPhone, invalidPhone, phoneError, isOrderCreated, isSpendBonuses, orderId, orderNumber, deliveryDate, isBack, submittedOrderArgs);
    }

    /**
     * Returns submittedOrderArgs when it is set; otherwise it builds a new CreatedOrderArgs from
     * the current fields on every call, so repeated calls return distinct objects.
     */
    public final CreatedOrderArgs getCreatedOrderArgs() {
        CreatedOrderArgs createdOrderArgs = this.submittedOrderArgs;
        if (createdOrderArgs != null) {
            return createdOrderArgs;
        }
        String str = this.recipientName;
        // A null name, or one that is only whitespace such as "  ", is replaced by a fixed
        // fallback name, so the created-order arguments always carry a non-blank recipient name.
        if (str == null || StringsKt.isBlank(str)) {
            str = "гость";
        }
        return new CreatedOrderArgs(this.orderId, this.orderNumber, this.deliveryDate, str, this.recipientPhone, this.outlet, this.items, this.cart, this.reservationHours, this.isToday);
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares all 21 fields in declaration order and returns false at the first difference;
        // Intrinsics.areEqual treats two nulls as equal, which covers the nullable fields.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateOrderUiState)) {
            return false;
        }
        CreateOrderUiState createOrderUiState = (CreateOrderUiState) obj;
        if (this.isLoading != createOrderUiState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, createOrderUiState.error)) {
            return false;
        }
        if (this.isOrderCreationError != createOrderUiState.isOrderCreationError) {
            return false;
        }
        if (this.isAvailabilityRefreshing != createOrderUiState.isAvailabilityRefreshing) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outlet, createOrderUiState.outlet)) {
            return false;
        }
        if (this.isToday != createOrderUiState.isToday) {
            return false;
        }
        if (this.reservationHours != createOrderUiState.reservationHours) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, createOrderUiState.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cart, createOrderUiState.cart)) {
            return false;
        }
        if (this.hasUser != createOrderUiState.hasUser) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recipientName, createOrderUiState.recipientName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recipientPhone, createOrderUiState.recipientPhone)) {
            return false;
        }
        if (this.invalidPhone != createOrderUiState.invalidPhone) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneError, createOrderUiState.phoneError)) {
            return false;
        }
        if (this.isOrderCreated != createOrderUiState.isOrderCreated) {
            return false;
        }
        if (this.isSpendBonuses != createOrderUiState.isSpendBonuses) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderId, createOrderUiState.orderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderNumber, createOrderUiState.orderNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deliveryDate, createOrderUiState.deliveryDate)) {
            return false;
        }
        if (this.isBack != createOrderUiState.isBack) {
            return false;
        }
        return Intrinsics.areEqual(this.submittedOrderArgs, createOrderUiState.submittedOrderArgs);
    }

    @Override
    public final int hashCode() {
        // Folds the same 21 fields that equals compares, in the same order with factor 31,
        // starting from the hash of isLoading.
        int hash = HashUtils.hashBoolean(HashUtils.hashBoolean(b1_2.hashStep(Boolean.hashCode(this.isLoading) * 31, this.error, 31), 31, this.isOrderCreationError), 31, this.isAvailabilityRefreshing);
        // outlet is hashed directly because the constructor rejects a null outlet; cart is handled
        // the same way below.
        int outletHash = HashUtils.hashBoolean((this.outlet.hashCode() + hash) * 31, 31, this.isToday);
        int hoursHash = HashUtils.hashInt(this.reservationHours, outletHash, 31);
        int itemsHash = ListHashUtils.mixList(this.items, hoursHash, 31);
        int fieldsHash = b1_2.hashStep(HashUtils.hashBoolean(HashUtils.hashBoolean(b1_2.hashStep(HashUtils.hashBoolean(b1_2.hashStep(b1_2.hashStep(HashUtils.hashBoolean((this.cart.hashCode() + itemsHash) * 31, 31, this.hasUser), this.recipientName, 31), this.recipientPhone, 31), 31, this.invalidPhone), this.phoneError, 31), 31, this.isOrderCreated), 31, this.isSpendBonuses), this.orderId, 31);
        String str = this.orderNumber;
        // orderNumber is null-guarded inline and contributes 0 when null.
        int tailHash = HashUtils.hashBoolean(b1_2.hashStep((fieldsHash + (str == null ? 0 : str.hashCode())) * 31, this.deliveryDate, 31), 31, this.isBack);
        CreatedOrderArgs createdOrderArgs = this.submittedOrderArgs;
        // The last field is added without a further multiply, and a null submittedOrderArgs adds
        // 0.
        return tailHash + (createdOrderArgs != null ? createdOrderArgs.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces CreateOrderUiState(isLoading=..., error=..., ..., submittedOrderArgs=...) with
        // every field in declaration order, including recipientName and recipientPhone.
        StringBuilder builder = HashUtils.startBuilder("CreateOrderUiState(isLoading=", this.isLoading, ", error=", this.error, ", isOrderCreationError=");
        HashUtils.appendBooleans(builder, this.isOrderCreationError, ", isAvailabilityRefreshing=", this.isAvailabilityRefreshing, ", outlet=");
        builder.append(this.outlet);
        builder.append(", isToday=");
        builder.append(this.isToday);
        builder.append(", reservationHours=");
        builder.append(this.reservationHours);
        builder.append(", items=");
        builder.append(this.items);
        builder.append(", cart=");
        builder.append(this.cart);
        builder.append(", hasUser=");
        builder.append(this.hasUser);
        builder.append(", recipientName=");
        HashUtils.appendBooleans(builder, this.recipientName, ", recipientPhone=", this.recipientPhone, ", invalidPhone=");
        builder.append(this.invalidPhone);
        builder.append(", phoneError=");
        builder.append(this.phoneError);
        builder.append(", isOrderCreated=");
        HashUtils.appendBooleans(builder, this.isOrderCreated, ", isSpendBonuses=", this.isSpendBonuses, ", orderId=");
        HashUtils.appendBooleans(builder, this.orderId, ", orderNumber=", this.orderNumber, ", deliveryDate=");
        builder.append(this.deliveryDate);
        builder.append(", isBack=");
        builder.append(this.isBack);
        builder.append(", submittedOrderArgs=");
        builder.append(this.submittedOrderArgs);
        builder.append(")");
        return builder.toString();
    }
}
