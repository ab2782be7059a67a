package com.yandex.metrica.ecommerce;

/** Stand-in for AppMetrica's e-commerce price (see YandexMetrica). */
public class ECommercePrice {
    public final ECommerceAmount fiat;

    public ECommercePrice(ECommerceAmount fiat) {
        this.fiat = fiat;
    }

    @Override
    public String toString() {
        return String.valueOf(fiat);
    }
}
