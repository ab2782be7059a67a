package app.orders.adapter;

/** How an order line shows its prices: at checkout (price per item) or in a placed order (line total). */
public enum OrderItemMode {
    CHECKOUT,
    ORDER_DETAILS
}
