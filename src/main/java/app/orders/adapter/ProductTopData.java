/*
 * Immutable value holder for the top block of a product screen: the product plus four flags that
 * choose which option groups appear. Equality, hashing and the text form all use the same five
 * fields, so two instances that differ in any single flag are unequal.
 */
package app.orders.adapter;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.b1_2;

import app.common.DataClassUtils;
import ru.teltaro.android.domen.model.product.Product;

public final class ProductTopData {
    public final Product product;
    public final boolean showCounts;
    public final boolean showDozes;
    public final boolean showForms;
    public final boolean showVolumes;

    /**
     * Flags arrive in the order forms, doses, volumes, counts, which differs from the field
     * declaration order, and callers passing positional booleans must follow it. A null product
     * throws at once.
     */
    public ProductTopData(Product product, boolean showForms, boolean showDozes, boolean showVolumes, boolean showCounts) {
        Intrinsics.checkNotNullParameter(product, "product");
        this.product = product;
        this.showForms = showForms;
        this.showDozes = showDozes;
        this.showVolumes = showVolumes;
        this.showCounts = showCounts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductTopData)) {
            return false;
        }
        ProductTopData productTopData = (ProductTopData) obj;
        // Product equality is null-aware, but the constructor already rejects null, so this comes
        // down to product equals plus four flag comparisons.
        if (!Intrinsics.areEqual(this.product, productTopData.product) || this.showForms != productTopData.showForms || this.showDozes != productTopData.showDozes || this.showVolumes != productTopData.showVolumes || this.showCounts != productTopData.showCounts) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the product hash times 31 and folds in showForms, showDozes and showVolumes
        // through mixHash in that order, then adds the showCounts hash. These are the same fields
        // equals uses, so equal objects hash equally.
        int hash = DataClassUtils.mixHash(DataClassUtils.mixHash(DataClassUtils.mixHash(this.product.hashCode() * 31, 31, this.showForms), 31, this.showDozes), 31, this.showVolumes);
        return Boolean.hashCode(this.showCounts) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProductTopData(product=");
        sb.append(this.product);
        sb.append(", showForms=");
        sb.append(this.showForms);
        sb.append(", showDozes=");
        // The label strings passed here continue the same name=value pattern for showVolumes and
        // showCounts, and the final call adds the closing parenthesis.
        DataClassUtils.appendBooleanFields(sb, this.showDozes, ", showVolumes=", this.showVolumes, ", showCounts=");
        return b1_2.appendAndBuild(sb, this.showCounts, ")");
    }
}
