package com.yandex.metrica.ecommerce;

/** Stand-in for AppMetrica's e-commerce events (see YandexMetrica): a type and its subject. */
public class ECommerceEvent {
    public final String type;
    public final Object subject;

    private ECommerceEvent(String type, Object subject) {
        this.type = type;
        this.subject = subject;
    }

    public static ECommerceEvent showProductCardEvent(ECommerceProduct product, ECommerceScreen screen) {
        return new ECommerceEvent("show_product_card", product);
    }

    public static ECommerceEvent addCartItemEvent(ECommerceCartItem item) {
        return new ECommerceEvent("add_cart_item", item);
    }

    public static ECommerceEvent removeCartItemEvent(ECommerceCartItem item) {
        return new ECommerceEvent("remove_cart_item", item);
    }

    public static ECommerceEvent purchaseEvent(ECommerceOrder order) {
        return new ECommerceEvent("purchase", order);
    }

    @Override
    public String toString() {
        return type + " " + subject;
    }
}
