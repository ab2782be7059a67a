/*
 * Caps equal to the literal 49 that CartQuantityPolicy applies per product and to the whole order.
 */
package ru.teltaro.android.domen.model.cart;

public final class CartQuantityPolicyKt {
    public static final int MAX_ORDER_QUANTITY = 49;
    public static final int MAX_PRODUCT_QUANTITY = 49;
}
