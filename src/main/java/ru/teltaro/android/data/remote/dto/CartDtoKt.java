/*
 * Maps the cart DTO tree into domain objects. toCart converts the totals, each item through
 * toCartItem and the loyalty block through toCartLoyalty, and both item and loyalty conversion use
 * toCartBonuses for their bonus pairs. Integer amounts go through ViewUtils unboxing helpers,
 * strings default to "", lists to empty and BigDecimal amounts to zero, so these fields carry no
 * nulls into the domain objects.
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

public final class CartDtoKt {
    /**
     * Arguments go to Cart in the order total price, items price, items discount, items count,
     * items, validity flag, error, loyalty. A null loyalty block is still converted, since
     * toCartLoyalty accepts null.
     */
    public static final Cart toCart(final CartDto cartDto) {
        Intrinsics.checkNotNullParameter(cartDto, "<this>");
        final int totalPrice = ViewUtils.unboxIntOrZero(cartDto.getTotalPrice());
        final int itemsPrice = ViewUtils.unboxIntOrZero(cartDto.getItemsPrice());
        final int itemsDiscount = ViewUtils.unboxIntOrZero(cartDto.getItemsDiscount());
        final int itemsCount = ViewUtils.unboxIntOrZero(cartDto.getItemsCount());
        final List<CartItemDto> itemDtos = cartDto.getItems();
        List items;
        if (itemDtos != null) {
            final ArrayList<CartItem> converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemDtos, 10));
            for (CartItemDto itemDto : itemDtos) {
                converted.add(CartDtoKt.toCartItem(itemDto));
            }
            items = converted;
        } else {
            items = null;
        }
        if (items == null) {
            items = CollectionsKt.emptyList();
        }
        final boolean b = ViewUtils.unboxOrFalse(cartDto.isValid());
        String error = cartDto.getError();
        if (error == null) {
            error = "";
        }
        return new Cart(totalPrice, itemsPrice, itemsDiscount, itemsCount, items, b, error, CartDtoKt.toCartLoyalty(cartDto.getLoyalty()));
    }

    /**
     * Accepts a null DTO; both getters are then skipped and null is handed to the unboxing helper
     * for each amount. The canSpend variable is reused to hold willEarn, so n is the only copy of
     * the first amount.
     */
    public static final CartBonuses toCartBonuses(CartBonusesDto cartBonusesDto) {
        Integer canSpend = null;
        int n;
        if (cartBonusesDto != null) {
            canSpend = cartBonusesDto.getCanSpend();
        }
        n = ViewUtils.unboxIntOrZero(canSpend);
        int willEarn;
        if (cartBonusesDto != null) {
            canSpend = cartBonusesDto.getWillEarn();
        } else {
            canSpend = null;
        }
        willEarn = ViewUtils.unboxIntOrZero(canSpend);
        return new CartBonuses(n, willEarn);
    }

    public static final CartItem toCartItem(final CartItemDto cartItemDto) {
        Intrinsics.checkNotNullParameter(cartItemDto, "<this>");
        String id = cartItemDto.getId();
        if (id == null) {
            id = "";
        }
        final String error = cartItemDto.getError();
        final String discount = cartItemDto.getDiscount();
        // CartItem receives id, regular price, sale price, quantity, error, discount, bonuses,
        // subtotal, stock and profit in that order; the discount stays a string and is "" when
        // missing.
        return new CartItem(id, ViewUtils.unboxIntOrZero(cartItemDto.getRegularPrice()), ViewUtils.unboxIntOrZero(cartItemDto.getSalePrice()), ViewUtils.unboxIntOrZero(cartItemDto.getQuantity()), error != null ? error : "", discount != null ? discount : "", CartDtoKt.toCartBonuses(cartItemDto.getBonuses()), ViewUtils.unboxIntOrZero(cartItemDto.getSubtotal()), ViewUtils.unboxIntOrZero(cartItemDto.getStock()), ViewUtils.unboxIntOrZero(cartItemDto.getProfit()));
    }

    /**
     * With a null DTO every string becomes "", both BigDecimal amounts become BigDecimal.ZERO and
     * the bonuses come from toCartBonuses(null). The two flags use different helpers: unboxOrTrue
     * for disabled and unboxOrFalse for promocodeValid.
     */
    public static final CartLoyalty toCartLoyalty(CartLoyaltyDto cartLoyaltyDto) {
        boolean disabled = ViewUtils.unboxOrTrue(cartLoyaltyDto != null ? cartLoyaltyDto.isDisabled() : null);
        String promocode;
        if (cartLoyaltyDto != null) {
            promocode = cartLoyaltyDto.getPromocode();
        } else {
            promocode = null;
        }
        if (promocode == null) {
            promocode = "";
        }
        String appliedPromocode;
        if (cartLoyaltyDto != null) {
            appliedPromocode = cartLoyaltyDto.getAppliedPromocode();
        } else {
            appliedPromocode = null;
        }
        if (appliedPromocode == null) {
            appliedPromocode = "";
        }
        String promocodeStatus;
        if (cartLoyaltyDto != null) {
            promocodeStatus = cartLoyaltyDto.getPromocodeStatus();
        } else {
            promocodeStatus = null;
        }
        if (promocodeStatus == null) {
            promocodeStatus = "";
        }
        boolean promocodeValid = ViewUtils.unboxOrFalse(cartLoyaltyDto != null ? cartLoyaltyDto.isPromocodeValid() : null);
        BigDecimal promocodeCashback;
        // The assignment inside the condition reads the cashback once, and the branch replaces it
        // with zero when either the DTO or the value is missing, so the checkNotNull below cannot
        // fail.
        if (cartLoyaltyDto == null || (promocodeCashback = cartLoyaltyDto.getPromocodeCashback()) == null) {
            promocodeCashback = BigDecimal.ZERO;
        }
        Intrinsics.checkNotNull(promocodeCashback);
        final BigDecimal cashback = promocodeCashback;

        BigDecimal promocodeDiscount;
        if (cartLoyaltyDto == null || (promocodeDiscount = cartLoyaltyDto.getPromocodeDiscount()) == null)
            promocodeDiscount = BigDecimal.ZERO;
        Intrinsics.checkNotNull(promocodeDiscount);
        final BigDecimal discount = promocodeDiscount;

        CartBonuses cartBonuses = CartDtoKt.toCartBonuses(cartLoyaltyDto != null ? cartLoyaltyDto.getTotalBonuses() : null);
        String error;
        if (cartLoyaltyDto != null) {
            error = cartLoyaltyDto.getError();
        } else {
            error = null;
        }

        if (error == null) {
            error = "";
        }
        return new CartLoyalty(disabled, promocode, appliedPromocode, promocodeStatus, promocodeValid, cashback, discount, cartBonuses, error);
    }
}
