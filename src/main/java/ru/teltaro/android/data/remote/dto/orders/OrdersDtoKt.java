/*
 * Converts order responses from the remote API into domain Order objects. toOrders maps a list one
 * element at a time through toOrder. toOrder fills each field from its getter: missing strings
 * become empty text, missing amounts become BigDecimal.ZERO and a missing item list becomes an
 * empty list. Nested delivery, payment, status and bonus parts stay null when absent and otherwise
 * go through their own mappers. The functions are static and share no state.
 */
package ru.teltaro.android.data.remote.dto.orders;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;


import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ru.teltaro.android.domen.model.orders.Bonuses;
import ru.teltaro.android.domen.model.orders.DeliveryDetails;
import ru.teltaro.android.domen.model.orders.Order;
import ru.teltaro.android.domen.model.orders.OrderItem;

import app.ui2.ViewUtils;

public final class OrdersDtoKt {
    /**
     * Never returns null. Only the nested delivery, payment, status and bonus objects and the
     * order number can be null in the result. The cancellable flag and item count are passed
     * through the ViewUtils unboxing helpers.
     */
    public static final Order toOrder(OrderDto orderDto) {
        boolean z = ViewUtils.unboxOrFalse(orderDto.getCancellable());
        String createdOn = orderDto.getCreatedOn();
        if (createdOn == null) {
            createdOn = "";
        }
        String id = orderDto.getId();
        if (id == null) {
            id = "";
        }
        String orderNumber = orderDto.getOrderNumber();
        // The order number is the one string handled the other way round: blank text such as "  "
        // becomes null instead of being kept, so callers can test for its absence with a single
        // null check.
        if (orderNumber == null || StringsKt.isBlank(orderNumber)) {
            orderNumber = null;
        }
        DeliveryDetailsDto deliveryDetails = orderDto.getDeliveryDetails();
        DeliveryDetails deliveryDetails2 = deliveryDetails != null ? DeliveryDetailsDtoKt.toDeliveryDetails(deliveryDetails) : null;
        PaymentDetailsDto paymentDetails = orderDto.getPaymentDetails();
        ru.teltaro.android.domen.model.orders.PaymentDetails paymentDetails2 = paymentDetails != null ? PaymentDetailsDtoKt.toPaymentDetails(paymentDetails) : null;
        List<OrderItemDto> items = orderDto.getItems();
        List orderItems = items != null ? toOrderItems(items) : null;
        if (orderItems == null) {
            orderItems = CollectionsKt.emptyList();
        }
        BigDecimal price = orderDto.getPrice();
        if (price == null) {
            price = BigDecimal.ZERO;
        }
        StatusDto status = orderDto.getStatus();
        ru.teltaro.android.domen.model.orders.Status status2 = status != null ? StatusDtoKt.toStatus(status) : null;
        String updatedOn = orderDto.getUpdatedOn();
        if (updatedOn == null) {
            updatedOn = "";
        }
        BonusesDto bonuses = orderDto.getBonuses();
        Bonuses bonuses2 = bonuses != null ? BonusesDtoKt.toBonuses(bonuses) : null;
        int i = ViewUtils.unboxIntOrZero(orderDto.getItemsCount());
        BigDecimal itemsPrice = orderDto.getItemsPrice();
        if (itemsPrice == null) {
            itemsPrice = BigDecimal.ZERO;
        }
        String promocode = orderDto.getPromocode();
        String str = promocode == null ? "" : promocode;
        BigDecimal totalDiscount = orderDto.getTotalDiscount();
        if (totalDiscount == null) {
            totalDiscount = BigDecimal.ZERO;
        }
        BigDecimal promocodeDiscount = orderDto.getPromocodeDiscount();
        if (promocodeDiscount == null) {
            promocodeDiscount = BigDecimal.ZERO;
        }
        // Arguments must follow the Order constructor's order. The promocode goes in as str, just
        // before the order number.
        return new Order(z, createdOn, deliveryDetails2, id, orderItems, paymentDetails2, price, status2, updatedOn, i, itemsPrice, totalDiscount, promocodeDiscount, bonuses2, str, orderNumber);
    }

    public static final List<Order> toOrders(List<OrderDto> list) {
        Iterable<OrderDto> iterable = list;
        // For a List, the capacity is taken from its size, and 10 is used only for a
        // non-collection iterable, so the result does not regrow. Output order matches input
        // order.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (OrderDto order : iterable) {
            arrayList.add(toOrder(order));
        }
        return (List) arrayList;
    }

    public static final List<OrderItem> toOrderItems(List<OrderItemDto> list) {
        Iterable iterable = list;
        // Items are mapped one by one through OrderItemDtoKt.toOrderItem, and the input order is
        // kept. An empty input gives an empty list.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(OrderItemDtoKt.toOrderItem((OrderItemDto) it.next()));
        }
        return (List) arrayList;
    }
}
