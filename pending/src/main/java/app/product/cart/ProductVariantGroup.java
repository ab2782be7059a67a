/*
 * Holds a variant code together with its options list as one immutable value, with equality,
 * hashing and text built from both fields.
 */
package app.product.cart;

import java.util.List;

public final class ProductVariantGroup {
    public final VariantCode code;
    public final List options;

    public ProductVariantGroup(VariantCode code, List options) {
        v5.h_2.f(code, "code");
        v5.h_2.f(options, "options");

        this.code = code;
        this.options = options;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ProductVariantGroup)) {
            return false;
        }

        ProductVariantGroup otherModel = (ProductVariantGroup) other;
        // code is compared by reference, so two groups match only when they hold the same code
        // instance.
        if (this.code != otherModel.code) {
            return false;
        }

        if (!v5.h_2.a(this.options, otherModel.options)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int hash;

        // Example: code.hashCode() * 31 + options.hashCode(), with int overflow wrapping.
        hash = code.hashCode() * 31;
        hash += options.hashCode();

        return hash;
    }

    @Override
    public final String toString() {
        return "ProductVariantGroup(code=" + this.code + ", options=" + this.options + ")";
    }
}
