package com.yandex.metrica.ecommerce;

import java.util.List;
import java.util.Map;

/** Stand-in for AppMetrica's e-commerce order (see YandexMetrica). */
public class ECommerceOrder {
    public final String identifier;
    public final List<ECommerceCartItem> cartItems;
    public Map<String, String> payload;

    public ECommerceOrder(String identifier, List<ECommerceCartItem> cartItems) {
        this.identifier = identifier;
        this.cartItems = cartItems;
    }

    public ECommerceOrder setPayload(Map<String, String> payload) {
        this.payload = payload;
        return this;
    }
}
