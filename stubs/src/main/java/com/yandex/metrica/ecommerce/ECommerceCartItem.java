package com.yandex.metrica.ecommerce;

/** Stand-in for AppMetrica's cart item (see YandexMetrica). */
public class ECommerceCartItem {
    public final ECommerceProduct product;
    public final ECommercePrice revenue;
    public final double quantity;

    public ECommerceCartItem(ECommerceProduct product, ECommercePrice revenue, double quantity) {
        this.product = product;
        this.revenue = revenue;
        this.quantity = quantity;
    }

    @Override
    public String toString() {
        return "ECommerceCartItem(" + product + " x " + quantity + ")";
    }
}
