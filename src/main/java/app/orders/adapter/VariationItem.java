/*
 * Value class for one product variation choice: the shown value, the product it leads to, whether
 * it is the current selection and whether it is available. equals and hashCode use all four
 * fields, so two items are equal only when every field matches.
 */
package app.orders.adapter;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.b1_2;

import util.HashUtils;

public final class VariationItem {

    public final String value;
    public final boolean selected;
    public final String productId;
    public final boolean available;

    public VariationItem(String value, String productId, boolean selected, boolean available) {
        // productId must not be null; value may be null, and equals and hashCode handle a null
        // value.
        Intrinsics.checkNotNullParameter(productId, "productId");
        this.value = value;
        this.selected = selected;
        this.productId = productId;
        this.available = available;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VariationItem)) {
            return false;
        }
        VariationItem that = (VariationItem) other;
        if (!Intrinsics.areEqual(this.value, that.value) || this.selected != that.selected || !Intrinsics.areEqual(this.productId, that.productId) || this.available != that.available) {
            return false;
        }
        return true;
    }


    @Override
    public final String toString() {
        return "VariationItem(value=" + this.value + ", selected=" + this.selected + ", productId=" + this.productId + ", available=" + this.available + ")";
    }


    @Override
    public final int hashCode() {
        // The hash starts from value's hash times 31, with 0 for a null value, folds in selected
        // and then productId through helper steps, and finally adds the hash of available.
        return Boolean.hashCode(this.available) + b1_2.hashStep(HashUtils.combineBoolean((this.value == null ? 0 : this.value.hashCode()) * 31, 31, this.selected), this.productId, 31);
    }
}
