/*
 * Immutable pairing of a basket DTO with the BasketSnapshotScope it belongs to, compared by value.
 */
package ru.teltaro.android.data.repository_impl;

import ru.teltaro.android.data.remote.dto.BasketV3Dto;

import kotlin.jvm.internal.Intrinsics;

public final class BasketResult {
    public final BasketV3Dto basket;
    public final BasketSnapshotScope scope;

    /**
     * The parameter order is scope then basket, the reverse of the field order.
     */
    public BasketResult(BasketSnapshotScope scope, BasketV3Dto basketV3Dto) {
        this.basket = basketV3Dto;
        this.scope = scope;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BasketResult)) {
            return false;
        }
        BasketResult basketResult = (BasketResult) other;
        return Intrinsics.areEqual(this.basket, basketResult.basket) && Intrinsics.areEqual(this.scope, basketResult.scope);
    }

    public int hashCode() {
        // Both fields are dereferenced, so hashing needs a non-null basket and scope, while equals
        // accepts nulls through Intrinsics.areEqual.
        return (this.basket.hashCode() * 31) + this.scope.hashCode();
    }

    public String toString() {
        // The text starts with ScopedBasket, not BasketResult.
        return "ScopedBasket(basket=" + this.basket + ", scope=" + this.scope + ")";
    }
}
