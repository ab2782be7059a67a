/*
 * Intent carrying the current promo code text, with equality and hashing by that string.
 */
package app.map;

import kotlin.jvm.internal.Intrinsics;

public final class OnPromocodeChange extends OutletMapIntent {
    public final String text;

    public OnPromocodeChange(String text) {
        this.text = text;
    }

    public final String getText() {
        return text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnPromocodeChange)) {
            return false;
        }
        OnPromocodeChange other = (OnPromocodeChange) o;
        // Comparison is by string content and is case-sensitive, so "SALE" and "sale" are
        // different values.
        if (!Intrinsics.areEqual(text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the text's String hash, so equal changes hash alike.
        return text.hashCode();
    }

    @Override
    public final String toString() {
        return A0.b_2.m("OnPromocodeChange(text=", text, ")");
    }
}
