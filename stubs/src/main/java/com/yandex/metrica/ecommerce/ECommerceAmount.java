package com.yandex.metrica.ecommerce;

/** Stand-in for AppMetrica's e-commerce amount (see YandexMetrica): a value in a currency. */
public class ECommerceAmount {
    public final double amount;
    public final String unit;

    public ECommerceAmount(double amount, String unit) {
        this.amount = amount;
        this.unit = unit;
    }

    @Override
    public String toString() {
        return amount + " " + unit;
    }
}
