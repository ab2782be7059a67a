/*
 * Intent naming one outlet by id; two toggles are equal when their ids are equal strings.
 */
package app.map;

import kotlin.jvm.internal.Intrinsics;

/** Tap on the favorite star of an outlet. */
public final class OnFavoriteOutletToggle extends OutletMapIntent {
    public final String outletId;

    public OnFavoriteOutletToggle(String outletId) {
        this.outletId = outletId;
    }

    public final String getOutletId() {
        return outletId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnFavoriteOutletToggle)) {
            return false;
        }
        OnFavoriteOutletToggle other = (OnFavoriteOutletToggle) o;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal, so toggles for
        // "a1" and a separately built "a1" match.
        if (!Intrinsics.areEqual(outletId, other.outletId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is just the id's String hash, which keeps it consistent with equals.
        return outletId.hashCode();
    }

    @Override
    public final String toString() {
        return A0.b_2.m("OnFavoriteOutletToggle(outletId=", outletId, ")");
    }
}
