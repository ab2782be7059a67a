/*
 * Maps an order placement response and its line items to the domain Ordering. toOrdering requires
 * a non-null DTO, defaults its strings and its item list to empty values, and runs each item
 * through toOrderingItem, which gives a missing price or profit BigDecimal.ZERO. The order price
 * is an int from ViewUtils.unboxIntOrZero, while item prices stay BigDecimal.
 */
package ru.teltaro.android.data.remote.dto.orders;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import ru.teltaro.android.domen.model.orders.Ordering;
import ru.teltaro.android.domen.model.orders.OrderingItem;

import app.ui2.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class OrderingDtoKt {
    /**
     * This mapper has no null check on its argument, so the item list must hold no null elements;
     * a null entry fails at getId.
     */
    private static final OrderingItem toOrderingItem(OrderingItemDto orderingItemDto) {
        String id2 = orderingItemDto.getId();
        // This empty string is the shared default for the id and is then reused for the name. The
        // name assignment must come after the id default, or a missing id would take the name.
        String str = "";
        if (id2 == null) {
            id2 = str;
        }
        // The item discount is an int here, whereas order item mapping derives a BigDecimal
        // amount.
        int unboxIntOrZero = ViewUtils.unboxIntOrZero(orderingItemDto.getDiscount());
        String name = orderingItemDto.getName();
        if (name != null) {
            str = name;
        }
        BigDecimal bigDecimal = BigDecimal.ZERO;
        BigDecimal price = orderingItemDto.getPrice();
        if (price == null) {
            price = bigDecimal;
        }
        Intrinsics.checkNotNull(price);
        int unboxIntOrZero2 = ViewUtils.unboxIntOrZero(orderingItemDto.getQuantity());
        BigDecimal profit = orderingItemDto.getProfit();
        if (profit == null) {
            profit = bigDecimal;
        }
        Intrinsics.checkNotNull(profit);
        // The constructor order is id, name, price, quantity, then discount and profit, which
        // differs from the order the fields are read above.
        return new OrderingItem(id2, str, price, unboxIntOrZero2, unboxIntOrZero, profit);
    }

    public static final Ordering toOrdering(OrderingDto orderingDto) {
        List<OrderingItem> list;
        Intrinsics.checkNotNullParameter(orderingDto, "<this>");
        String id2 = orderingDto.getId();
        // The same shared-default pattern applies here: an empty string covers a missing id, and
        // the variable is then replaced by the uuid when present.
        String str = "";
        if (id2 == null) {
            id2 = str;
        }
        String uuid = orderingDto.getUuid();
        if (uuid != null) {
            str = uuid;
        }
        boolean unboxOrFalse = ViewUtils.unboxOrFalse(orderingDto.isSuccess());
        String message = orderingDto.getMessage();
        if (message == null) {
            message = "";
        }
        int unboxIntOrZero = ViewUtils.unboxIntOrZero(orderingDto.getPrice());
        Iterable<OrderingItemDto> items = orderingDto.getItems();
        if (items == null) {
            list = null;
        } else {
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (OrderingItemDto orderingItemDto : items) {
                arrayList.add(OrderingDtoKt.toOrderingItem(orderingItemDto));
            }
            list = arrayList;
        }
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        // The items count is read from its own field, not taken from the size of the mapped list.
        return new Ordering(id2, str, unboxOrFalse, message, unboxIntOrZero, list, ViewUtils.unboxIntOrZero(orderingDto.getItemsCount()));
    }
}
