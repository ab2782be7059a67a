/*
 * Offers map event that carries a product id, which must be non-null. Equality and the hash code
 * depend only on that id, and toString prints it under the label ProductRequested.
 */
package app.offers2;

import kotlin.jvm.internal.Intrinsics;

import util.HashUtils;

public final class ProductRequested2 implements OffersMapEvent {
    public final String productId;

    public ProductRequested2(String productId) {
        // A null id throws here, which is why hashCode can call productId.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(productId, "productId");
        this.productId = productId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductRequested2)) {
            return false;
        }
        ProductRequested2 productRequested = (ProductRequested2) obj;
        return Intrinsics.areEqual(this.productId, productRequested.productId);
    }

    @Override
    public final int hashCode() {
        return this.productId.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("ProductRequested(productId=", this.productId, ")");
    }
}
