/*
 * Builds an OrderingItem from an OrderItem by copying id, name, price, quantity, discount and
 * profit, in that constructor order.
 */
package ru.teltaro.android.domen.model.orders;

public final class OrderingKt {
    public static final OrderingItem toOrderingItem(OrderItem orderItem) {
        return new OrderingItem(orderItem.getId(), orderItem.getName(), orderItem.getPrice(), orderItem.getQuantity(), orderItem.getDiscount(), orderItem.getProfit());
    }
}
