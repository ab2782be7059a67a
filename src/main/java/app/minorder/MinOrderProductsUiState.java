/*
 * Immutable snapshot of the minimum-order products screen: a loading flag, an error text, a
 * content-ready flag, the cart and promotion item lists, and a cart-changed flag. copy derives a
 * new snapshot from an old one. equals and hashCode use all six fields, so two snapshots with
 * equal contents count as the same state.
 */
package app.minorder;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.List;

import app.presentation.flow.BaseState;

import collections.ListHashUtils;

public final class MinOrderProductsUiState extends BaseState {
    public final boolean isLoading;
    public final String error;
    public final boolean contentReady;
    public final List cartItems;
    public final List promotionItems;
    /**
     * Besides the constructor, only copy sets this, and copy writes true whenever flag bit 32 is
     * clear; no argument supplies its value.
     */
    public final boolean cartChanged;

    public MinOrderProductsUiState(boolean isLoading, String error, boolean contentReady, List cartItems, List promotionItems, boolean cartChanged) {
        super();
        Intrinsics.checkNotNullParameter(cartItems, "cartItems");
        Intrinsics.checkNotNullParameter(promotionItems, "promotionItems");
        this.isLoading = isLoading;
        this.error = error;
        this.contentReady = contentReady;
        this.cartItems = cartItems;
        this.promotionItems = promotionItems;
        this.cartChanged = cartChanged;
    }

    // A set bit in flags keeps the current value of that field
    public static MinOrderProductsUiState copy(MinOrderProductsUiState uiState, boolean isLoading, String error, boolean contentReady, List cartItems, List promotionItems, int flags) {
        // Example: flags 6 (bits 2 and 4) keeps the old error and contentReady and takes
        // isLoading, cartItems and promotionItems from the arguments. Because bit 32 is clear,
        // cartChanged becomes true.
        boolean newIsLoading = (flags & 1) != 0 ? uiState.isLoading : isLoading;
        String newError = (flags & 2) != 0 ? uiState.error : error;
        boolean newContentReady = (flags & 4) != 0 ? uiState.contentReady : contentReady;
        List newCartItems = (flags & 8) != 0 ? uiState.cartItems : cartItems;
        List newPromotionItems = (flags & 16) != 0 ? uiState.promotionItems : promotionItems;
        boolean newCartChanged = (flags & 32) != 0 ? uiState.cartChanged : true;
        uiState.getClass();
        // The merged value must be non-null, so a null error argument only passes when bit 2 is
        // set and the stored error is non-null.
        Intrinsics.checkNotNullParameter(newError, "error");
        Intrinsics.checkNotNullParameter(newCartItems, "cartItems");
        Intrinsics.checkNotNullParameter(newPromotionItems, "promotionItems");
        return new MinOrderProductsUiState(newIsLoading, newError, newContentReady, newCartItems, newPromotionItems, newCartChanged);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MinOrderProductsUiState)) {
            return false;
        }
        MinOrderProductsUiState uiState = (MinOrderProductsUiState) other;
        if (this.isLoading != uiState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, uiState.error)) {
            return false;
        }
        if (this.contentReady != uiState.contentReady) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cartItems, uiState.cartItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promotionItems, uiState.promotionItems)) {
            return false;
        }
        return this.cartChanged == uiState.cartChanged;
    }

    public final int hashCode() {
        // The hash is built field by field in declaration order with multiplier 31, over the same
        // fields equals compares.
        int result = Boolean.hashCode(this.isLoading) * 31;
        result = b1_2.hashStep(result, this.error, 31);
        result = util.HashUtils.mixBoolean(result, 31, this.contentReady);
        result = ListHashUtils.mixList(this.cartItems, result, 31);
        result = ListHashUtils.mixList(this.promotionItems, result, 31);
        return Boolean.hashCode(this.cartChanged) + result;
    }

    public final String toString() {
        return "MinOrderProductsUiState(isLoading=" + this.isLoading + ", error=" + this.error + ", contentReady=" + this.contentReady + ", cartItems=" + this.cartItems + ", promotionItems=" + this.promotionItems + ", cartChanged=" + this.cartChanged + ")";
    }
}
