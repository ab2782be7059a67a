/*
 * Holds two final price strings and compares instances by value.
 */
package app.product.adapter;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.b1_2;


/**
 * Two display price texts, either of which may be null. equals and hashCode both cover main and
 * old. When both are null, hashCode returns 0.
 */
public final class CartLinePrice {
    public CartLinePrice(String str, String str2) {
        this.main = str;
        this.old = str2;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CartLinePrice)) {
            return false;
        }
        CartLinePrice price = (CartLinePrice) other;
        // Intrinsics.areEqual counts two nulls as equal, so a null field matches only a null
        // field.
        if (!Intrinsics.areEqual(this.main, price.main)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.old, price.old)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        String main = this.main;
        // The hash is 31 times the hash of main plus the hash of old. For example, main null and
        // old "a" gives 0 * 31 + 97 = 97.
        int result = (main == null ? 0 : main.hashCode()) * 31;
        String old = this.old;
        return result + (old != null ? old.hashCode() : 0);
    }
    @Override
    public final String toString() {
        return b1_2.concat("CartLinePrice(main=", this.main, ", old=", this.old, ")");
    }
    public final String main;
    public final String old;
}
