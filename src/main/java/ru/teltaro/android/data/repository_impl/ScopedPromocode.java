/*
 * Value holder tying a promocode string to the basket snapshot scope and the cart loyalty data it
 * belongs to. Two instances are equal only when all three parts match.
 */
package ru.teltaro.android.data.repository_impl;

import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.data.remote.dto.CartLoyaltyV3Dto;

public final class ScopedPromocode {
    public final CartLoyaltyV3Dto loyalty;
    public final BasketSnapshotScope scope;
    public final String value;

    public ScopedPromocode(BasketSnapshotScope scope, String value, CartLoyaltyV3Dto cartLoyaltyV3Dto) {
        this.scope = scope;
        this.value = value;
        this.loyalty = cartLoyaltyV3Dto;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScopedPromocode)) {
            return false;
        }
        ScopedPromocode scopedPromocode = (ScopedPromocode) obj;
        // The comparison is null-safe for each field, so equals works even where hashCode would
        // fail.
        return Intrinsics.areEqual(this.scope, scopedPromocode.scope) && Intrinsics.areEqual(this.value, scopedPromocode.value) && Intrinsics.areEqual(this.loyalty, scopedPromocode.loyalty);
    }

    @Override
    public final int hashCode() {
        // hashCode calls scope.hashCode() and loyalty.hashCode() directly, so both must be
        // non-null when an instance is hashed; value is folded in through b1_2.hashStep.
        int hashCodeF = com.google.android.gms.internal.measurement.b1_2.hashStep(this.scope.hashCode() * 31, this.value, 31);
        return hashCodeF + this.loyalty.hashCode();
    }

    @Override
    public final String toString() {
        return "ScopedPromocode(scope=" + this.scope + ", value=" + this.value + ", loyalty=" + this.loyalty + ")";
    }
}
