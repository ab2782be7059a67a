/*
 * An action value naming a requested product by id; two instances are equal when their ids are
 * equal, with two null ids counting as equal.
 */
package app.offers2;

import kotlin.jvm.internal.Intrinsics;

public final class ProductRequested implements OffersMapAction {

    public final String productId;

    public ProductRequested(String str) {
        this.productId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductRequested)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.productId, (Object) ((ProductRequested) obj).productId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null productId, since its hashCode is called directly.
        return this.productId.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.productId;
        return "ProductRequested(productId=" + str + ")";
    }
}
