/*
 * Offers action naming one outlet by its id. Two instances are equal when their ids match.
 */
package app.offers2;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleOutletFavorite implements OffersAction {
    public final String outletId;

    /**
     * The id is stored as given. equals accepts a null id, but hashCode calls outletId.hashCode(),
     * so hashing one with a null id throws NullPointerException.
     */
    public ToggleOutletFavorite(String str) {
        this.outletId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleOutletFavorite)) {
            return false;
        }
        return Intrinsics.areEqual(this.outletId, ((ToggleOutletFavorite) obj).outletId);
    }

    @Override
    public final int hashCode() {
        return this.outletId.hashCode();
    }

    @Override
    public final String toString() {
        return util.HashUtils.concat("ToggleOutletFavorite(outletId=", this.outletId, ")");
    }
}
