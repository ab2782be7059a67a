/*
 * Immutable event carrying one non-null product for a remove action. Its equals and hashCode
 * delegate to the product, so events for equal products are equal and hash alike.
 */
package app.minorder;

import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.domen.model.product.Product;

public final class OnRemove extends com.bumptech.glide.d_2 {
    public final Product product;

    public OnRemove(Product product) {
        super();
        Intrinsics.checkNotNullParameter(product, "product");
        this.product = product;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof OnRemove &&
                Intrinsics.areEqual(product, ((OnRemove) other).product);
    }

    public final int hashCode() {
        return product.hashCode();
    }

    public final String toString() {
        return "OnRemove(product=" + product + ")";
    }
}
