/*
 * Maps the version-3 cart DTOs onto the same Cart, CartItem and CartLoyalty domain types as
 * CartDtoKt. It reads the DTOs' min-prefixed fields and keeps amounts as BigDecimal instead of
 * unboxing them to int. toCart converts each item with toCartItem and the loyalty block with
 * toCartLoyalty, and bonus pairs go through CartDtoKt.toCartBonuses, so both cart versions share
 * bonus handling.
 */
package ru.teltaro.android.data.remote.dto;

import kotlin.collections.CollectionsKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import ru.teltaro.android.domen.model.Cart;
import ru.teltaro.android.domen.model.CartBonuses;
import ru.teltaro.android.domen.model.CartItem;
import ru.teltaro.android.domen.model.CartLoyalty;

import app.ui2.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CartV3DtoKt {
    /**
     * Unlike the other mappers here, this one has no parameter check, so a null cart fails with a
     * NullPointerException on the first getter. Each missing amount becomes BigDecimal.ZERO; for
     * example, a null minItemsDiscount yields a Cart whose items discount is zero rather than
     * null.
     */
    public static final Cart toCart(final CartV3Dto cartV3Dto) {

        BigDecimal minTotalPrice = cartV3Dto.getMinTotalPrice();

        if (minTotalPrice == null) minTotalPrice = BigDecimal.ZERO;

        final BigDecimal totalPrice = minTotalPrice;

        BigDecimal minItemsPrice = cartV3Dto.getMinItemsPrice();

        if (minItemsPrice == null) minItemsPrice = BigDecimal.ZERO;

        final BigDecimal itemsPrice = minItemsPrice;

        BigDecimal minItemsDiscount = cartV3Dto.getMinItemsDiscount();

        if (minItemsDiscount == null) minItemsDiscount = BigDecimal.ZERO;

        final BigDecimal itemsDiscount = minItemsDiscount;

        final int i = ViewUtils.unboxIntOrZero(cartV3Dto.getItemsCount());
        // A null item list becomes an empty list; otherwise items keep their order and are
        // converted one by one.
        final List<CartItemV3Dto> itemDtos = cartV3Dto.getItems();
        List items;
        if (itemDtos != null) {
            final ArrayList<CartItem> converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemDtos, 10));
            for (CartItemV3Dto itemDto : itemDtos) {
                converted.add(toCartItem(itemDto));
            }
            items = converted;
        }
        else {
            items = null;
        }
        if (items == null) {
            items = CollectionsKt.emptyList();

        }
        final List iterable = items;

        final boolean unboxOrFalse = ViewUtils.unboxOrFalse(cartV3Dto.isValid());
        String s = cartV3Dto.getError();

        if (s == null) s = "";

        // This call passes BigDecimal amounts, so it resolves to a different Cart constructor than
        // the one CartDtoKt.toCart calls with ints.
        return new Cart(totalPrice, itemsPrice, itemsDiscount, i, iterable, unboxOrFalse, s, CartV3DtoKt.toCartLoyalty(cartV3Dto.getLoyalty()));
    }

    /**
     * Prices, subtotal and profit default to BigDecimal.ZERO, and id, error and discount default
     * to "". Quantity and stock go through the int unboxing helper, and the argument order matches
     * the int-based CartItem call in CartDtoKt.
     */
    public static final CartItem toCartItem(final CartItemV3Dto cartItemV3Dto) {
        Intrinsics.checkNotNullParameter(cartItemV3Dto, "<this>");
        String s = cartItemV3Dto.getId();

        if (s == null) s = "";
        final String str = s;


        BigDecimal minRegularPrice = cartItemV3Dto.getMinRegularPrice();

        if (minRegularPrice == null)  minRegularPrice = BigDecimal.ZERO;

        final BigDecimal regularPrice = minRegularPrice;

        BigDecimal minSalePrice = cartItemV3Dto.getMinSalePrice();

        if (minSalePrice == null)  minSalePrice = BigDecimal.ZERO;

        final BigDecimal salePrice = minSalePrice;

        final int i = ViewUtils.unboxIntOrZero(cartItemV3Dto.getQuantity());
        final String error = cartItemV3Dto.getError();
        String errorText = "";
        if (error != null) {
            errorText = error;
        }
        final String errorValue = errorText;
        String minDiscount = cartItemV3Dto.getMinDiscount();

        if (minDiscount == null) minDiscount = "";

        final String discount = minDiscount;
        // The min bonuses DTO is converted by the shared helper, which also accepts null.
        final CartBonuses bonuses = CartDtoKt.toCartBonuses(cartItemV3Dto.getMinBonuses());
        BigDecimal minSubtotal = cartItemV3Dto.getMinSubtotal();

        if (minSubtotal == null) minSubtotal = BigDecimal.ZERO;

        final BigDecimal subtotal = minSubtotal;
        final int stock = ViewUtils.unboxIntOrZero(cartItemV3Dto.getStock());
        BigDecimal minProfit = cartItemV3Dto.getMinProfit();

        if (minProfit == null) minProfit = BigDecimal.ZERO;

        final BigDecimal profit = minProfit;

        return new CartItem(str, regularPrice, salePrice, i, errorValue, discount, bonuses, subtotal, stock, profit);
    }

    /**
     * Accepts a null DTO: each string then becomes "", both promocode amounts become
     * BigDecimal.ZERO and the bonuses come from CartDtoKt.toCartBonuses(null).
     */
    public static final CartLoyalty toCartLoyalty(final CartLoyaltyV3Dto cartLoyaltyV3Dto) {

        final boolean unboxOrTrue = ViewUtils.unboxOrTrue(cartLoyaltyV3Dto != null ? cartLoyaltyV3Dto.isDisabled() : null);

        String s = null;

        if (cartLoyaltyV3Dto != null) s = cartLoyaltyV3Dto.getPromocode();

        if (s == null) {
            s = "";

        }

        String appliedPromocode = null;
        if (cartLoyaltyV3Dto != null) {
            appliedPromocode = cartLoyaltyV3Dto.getAppliedPromocode();
        }
        if (appliedPromocode == null) {
            appliedPromocode = "";
        }
        String promocodeStatus = null;
        if (cartLoyaltyV3Dto != null) {
            promocodeStatus = cartLoyaltyV3Dto.getPromocodeStatus();
        }
        if (promocodeStatus == null) {
            promocodeStatus = "";
        }
        final boolean unboxOrFalse = ViewUtils.unboxOrFalse(cartLoyaltyV3Dto != null ? cartLoyaltyV3Dto.isPromocodeValid() : null);

        BigDecimal minPromocodeCashback;

        // The value is read inside the condition, so the getter runs once, and zero replaces it
        // when the DTO or the value is missing.
        if (cartLoyaltyV3Dto == null || (minPromocodeCashback = cartLoyaltyV3Dto.getMinPromocodeCashback()) == null)
            minPromocodeCashback = BigDecimal.ZERO;

        final BigDecimal cashback = minPromocodeCashback;

        BigDecimal minPromocodeDiscount;

        if (cartLoyaltyV3Dto == null || (minPromocodeDiscount = cartLoyaltyV3Dto.getMinPromocodeDiscount()) == null)
            minPromocodeDiscount = BigDecimal.ZERO;

        final BigDecimal discount = minPromocodeDiscount;


        final CartBonuses minTotalBonuses = CartDtoKt.toCartBonuses(cartLoyaltyV3Dto != null ? cartLoyaltyV3Dto.getMinTotalBonuses() : null);

        final String error = cartLoyaltyV3Dto != null ? cartLoyaltyV3Dto.getError() : null;

        String errorText = "";
        if (error != null) {
            errorText = error;
        }

        return new CartLoyalty(unboxOrTrue, s, appliedPromocode, promocodeStatus, unboxOrFalse, cashback, discount, minTotalBonuses, errorText);
    }
}
