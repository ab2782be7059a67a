/*
 * Immutable snapshot of the product details screen: user profile, dialog and splash flags,
 * quantity limit, loading and error status, the product with its child products and outlet, and
 * three section lists. New states come from copy$default, which takes each field from an existing
 * state or from its arguments according to a bit mask, and the ProductActionState accessors read
 * the first five fields. equals, hashCode and toString cover every field.
 */
package app.product.cart;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.b1_2;
import app.common.DataClassUtils;

import java.util.List;

import app.product.action.ProductActionState;
import ru.teltaro.android.domen.model.Outlet;
import ru.teltaro.android.domen.model.UserProfile;
import ru.teltaro.android.domen.model.product.Product;

public final class ProductDetailsUiState extends ProductActionState {
    /**
     * May be null; hashCode uses 0 for it and equals compares it with Intrinsics.areEqual.
     */
    public final UserProfile profile;

    public final boolean inputNameDialogShown;
    public final boolean isSplashCompleted;
    public final boolean showSignInDialog;
    public final int quantityLimitation;

    public final boolean isLoading;
    /**
     * The constructor does not check it, but copy$default throws on a null result and equals
     * dereferences it, so it is expected non-null.
     */
    public final String error;
    public final boolean hasLoadError;

    public final Product product;
    public final List<Product> childProducts;
    public final Outlet outlet;
    public final List analogs;
    public final List recentProducts;
    public final List rowSections;

    public ProductDetailsUiState(UserProfile profile, boolean inputNameDialogShown, boolean isSplashCompleted, boolean showSignInDialog, int quantityLimitation, boolean isLoading, String error, boolean hasLoadError, Product product, List childProducts, Outlet outlet, List analogs, List recentProducts, List rowSections) {
        super();

        // Only the three lists are checked; profile, product, childProducts and outlet may be
        // null, and a null list throws before any field is set.
        Intrinsics.checkNotNullParameter(analogs, "analogs");
        Intrinsics.checkNotNullParameter(recentProducts, "recentProducts");
        Intrinsics.checkNotNullParameter(rowSections, "rowSections");

        this.profile = profile;
        this.inputNameDialogShown = inputNameDialogShown;
        this.isSplashCompleted = isSplashCompleted;
        this.showSignInDialog = showSignInDialog;
        this.quantityLimitation = quantityLimitation;
        this.isLoading = isLoading;
        this.error = error;
        this.hasLoadError = hasLoadError;
        this.product = product;
        this.childProducts = childProducts;
        this.outlet = outlet;
        this.analogs = analogs;
        this.recentProducts = recentProducts;
        this.rowSections = rowSections;
    }

    // analogs and recentProducts are always taken from otherState
    public static ProductDetailsUiState copy$default(ProductDetailsUiState otherState, UserProfile profile, boolean inputNameDialogShown, boolean isSplashCompleted, boolean showSignInDialog, int quantityLimitation, boolean isLoading, String error, boolean hasLoadError, Product product, List childProducts, Outlet outlet, List rowSections, int mask) {
        // Mask bits: 1 profile, 2 inputNameDialogShown, 4 isSplashCompleted, 8 showSignInDialog,
        // 16 quantityLimitation, 32 isLoading, 64 error, 128 hasLoadError, 256 product, 512
        // childProducts, 1024 outlet, 32768 rowSections; a set bit keeps otherState's value, and
        // bits 2048 to 16384 are never read. Example: mask 65519 has only bit 16 clear, so the
        // result matches otherState except for quantityLimitation.
        String newError = (mask & 64) != 0 ? otherState.error : error;
        // When bit 64 is clear and error is null this throws, so a caller replacing error must
        // pass a non-null string.
        Intrinsics.checkNotNullParameter(newError, "error");
        return new ProductDetailsUiState(
                (mask & 1) != 0 ? otherState.profile : profile,
                (mask & 2) != 0 ? otherState.inputNameDialogShown : inputNameDialogShown,
                (mask & 4) != 0 ? otherState.isSplashCompleted : isSplashCompleted,
                (mask & 8) != 0 ? otherState.showSignInDialog : showSignInDialog,
                (mask & 16) != 0 ? otherState.quantityLimitation : quantityLimitation,
                (mask & 32) != 0 ? otherState.isLoading : isLoading,
                newError,
                (mask & 128) != 0 ? otherState.hasLoadError : hasLoadError,
                (mask & 256) != 0 ? otherState.product : product,
                (mask & 512) != 0 ? otherState.childProducts : childProducts,
                (mask & 1024) != 0 ? otherState.outlet : outlet,
                otherState.analogs,
                otherState.recentProducts,
                (mask & 32768) != 0 ? otherState.rowSections : rowSections
        );
    }

    @Override
    public final UserProfile getUserProfile() {
        return this.profile;
    }

    /**
     * The accessors map straight onto fields: canAddToCart returns inputNameDialogShown,
     * isFavorite returns isSplashCompleted, isAvailable returns showSignInDialog and getQuantity
     * returns quantityLimitation.
     */
    @Override
    public final boolean canAddToCart() {
        return this.inputNameDialogShown;
    }

    @Override
    public final boolean isFavorite() {
        return this.isSplashCompleted;
    }

    @Override
    public final boolean isAvailable() {
        return this.showSignInDialog;
    }

    @Override
    public final int getQuantity() {
        return this.quantityLimitation;
    }

    @Override
    public final boolean equals(Object comparator) {
        // True for the same object or for another ProductDetailsUiState whose fourteen fields all
        // match; error uses String.equals and the other references use Intrinsics.areEqual, which
        // treats two nulls as equal.
        if (!((comparator instanceof ProductDetailsUiState)
                && (Intrinsics.areEqual(this.profile, ((ProductDetailsUiState) comparator).profile)
                && this.inputNameDialogShown == ((ProductDetailsUiState) comparator).inputNameDialogShown
                && this.isSplashCompleted == ((ProductDetailsUiState) comparator).isSplashCompleted
                && this.showSignInDialog == ((ProductDetailsUiState) comparator).showSignInDialog
                && this.quantityLimitation == ((ProductDetailsUiState) comparator).quantityLimitation
                && this.isLoading == ((ProductDetailsUiState) comparator).isLoading
                && this.error.equals(((ProductDetailsUiState) comparator).error)
                && this.hasLoadError == ((ProductDetailsUiState) comparator).hasLoadError
                && Intrinsics.areEqual(this.product, ((ProductDetailsUiState) comparator).product)
                && Intrinsics.areEqual(this.childProducts, ((ProductDetailsUiState) comparator).childProducts)
                && Intrinsics.areEqual(this.outlet, ((ProductDetailsUiState) comparator).outlet)
                && Intrinsics.areEqual(this.analogs, ((ProductDetailsUiState) comparator).analogs)
                && Intrinsics.areEqual(this.recentProducts, ((ProductDetailsUiState) comparator).recentProducts)
                && Intrinsics.areEqual(this.rowSections, ((ProductDetailsUiState) comparator).rowSections))) && this != comparator) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        UserProfile userProfile = this.profile;
        // profile, product, childProducts and outlet add 0 when null; the three lists are read
        // directly because the constructor rejects null for them.
        int hashCode = userProfile != null ? userProfile.hashCode() : 0;
        int flags = DataClassUtils.mixHash(DataClassUtils.mixHash(DataClassUtils.mixHash(hashCode * 31, 31, this.inputNameDialogShown), 31, this.isSplashCompleted), 31, this.showSignInDialog);
        int hash = DataClassUtils.mixHash(b1_2.hashStep(DataClassUtils.mixHash((flags + this.quantityLimitation) * 31, 31, this.isLoading), this.error, 31), 31, this.hasLoadError);
        Product product = this.product;
        int hashCode2 = (hash + (product != null ? product.hashCode() : 0)) * 31;
        List list = this.childProducts;
        int hashCode3 = (hashCode2 + (list != null ? list.hashCode() : 0)) * 31;
        Outlet outlet = this.outlet;
        int hashCode4 = (hashCode3 + (outlet != null ? outlet.hashCode() : 0)) * 31;
        // the total counts of analogs and recent products are always 0
        return (((hashCode4 + this.analogs.hashCode()) * 31 * 31 + this.recentProducts.hashCode()) * 31) * 31 + this.rowSections.hashCode();
    }

    @Override
    public final String toString() {
        // analogsTotalCount and recentProductsTotalCount are fixed text, not fields.
        return "ProductDetailsUiState(profile=" + this.profile + ", inputNameDialogShown=" + this.inputNameDialogShown + ", isSplashCompleted=" + this.isSplashCompleted + ", showSignInDialog=" + this.showSignInDialog + ", quantityLimitation=" + this.quantityLimitation + ", isLoading=" + this.isLoading + ", error=" + this.error + ", hasLoadError=" + this.hasLoadError + ", product=" + this.product + ", childProducts=" + this.childProducts + ", outlet=" + this.outlet + ", analogs=" + this.analogs + ", analogsTotalCount=0, recentProducts=" + this.recentProducts + ", recentProductsTotalCount=0, rowSections=" + this.rowSections + ")";
    }
}
