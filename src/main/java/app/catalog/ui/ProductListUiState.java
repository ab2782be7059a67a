/*
 * Immutable snapshot of a product list screen: user profile, several flags, the quantity limit,
 * loading and error state, the found products with their total count, the sort and the applied and
 * available filters. Changes are made through copy, which takes a bit mask to choose per field
 * between the old value and a new one, so callers name only the fields they change. The accessor
 * overrides expose some fields to the shared product action base, and equals and hashCode cover
 * all thirteen fields.
 */
package app.catalog.ui;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.List;
import java.util.Map;

import app.product.action.ProductActionState;
import util.HashUtils;
import ru.teltaro.android.domen.model.ProductsSort;
import ru.teltaro.android.domen.model.UserProfile;

public final class ProductListUiState extends ProductActionState {
    public final UserProfile profile;
    /**
     * Returned by canAddToCart and set to true on a reload event in the view model.
     */
    public final boolean inputNameDialogShown;
    public final boolean splashCompleted;
    public final boolean showSignInDialog;
    /**
     * Returned by getQuantity to the base class.
     */
    public final int quantityLimitation;
    public final boolean isLoading;
    /**
     * The constructor accepts null here, but copy rejects a null error.
     */
    public final String error;
    public final List foundProducts;
    /**
     * Total number of matches, which may exceed foundProducts.size(); paging compares the two to
     * decide whether more remain.
     */
    public final int foundAllProductsCount;
    public final ProductsSort sort;
    public final Map appliedFilters;
    public final List availableFilters;
    /**
     * Cleared by any copy whose mask lacks bit 4096.
     */
    public final boolean showFilters;

    public ProductListUiState(UserProfile userProfile, boolean inputNameDialogShown, boolean splashCompleted, boolean showSignInDialog,
         int quantityLimitation, boolean isLoading, String error,
         List foundProducts, int foundAllProductsCount, ProductsSort sort,
         Map appliedFilters, List availableFilters, boolean showFilters) {
        // profile and error are not checked and may be null at this point.
        Intrinsics.checkNotNullParameter(foundProducts, "foundProducts");
        Intrinsics.checkNotNullParameter(sort, "sort");
        Intrinsics.checkNotNullParameter(appliedFilters, "appliedFilters");
        Intrinsics.checkNotNullParameter(availableFilters, "availableFilters");
        this.profile = userProfile;
        this.inputNameDialogShown = inputNameDialogShown;
        this.splashCompleted = splashCompleted;
        this.showSignInDialog = showSignInDialog;
        this.quantityLimitation = quantityLimitation;
        this.isLoading = isLoading;
        this.error = error;
        this.foundProducts = foundProducts;
        this.foundAllProductsCount = foundAllProductsCount;
        this.sort = sort;
        this.appliedFilters = appliedFilters;
        this.availableFilters = availableFilters;
        this.showFilters = showFilters;
    }

    // Each set bit of mask keeps the field of state; showFilters becomes false unless its bit is set.
    public static ProductListUiState copy(ProductListUiState state, UserProfile profile, boolean inputNameDialogShown, boolean splashCompleted, boolean showSignInDialog, int quantityLimitation, boolean isLoading, String error, List foundProducts, int foundAllProductsCount, ProductsSort sort, Map appliedFilters, List availableFilters, int mask) {
        // Bit order follows the parameters: 1 profile, 2 inputNameDialogShown, 4 splashCompleted,
        // 8 showSignInDialog, 16 quantityLimitation, 32 isLoading, 64 error, 128 foundProducts,
        // 256 foundAllProductsCount, 512 sort, 1024 appliedFilters, 2048 availableFilters, 4096
        // showFilters; 8191 keeps everything. Example: 7679 is 8191 minus 512, so only sort takes
        // the argument and showFilters survives.
        UserProfile newProfile = (mask & 1) != 0 ? state.profile : profile;
        boolean newInputNameDialogShown = (mask & 2) != 0 ? state.inputNameDialogShown : inputNameDialogShown;
        boolean newSplashCompleted = (mask & 4) != 0 ? state.splashCompleted : splashCompleted;
        boolean newShowSignInDialog = (mask & 8) != 0 ? state.showSignInDialog : showSignInDialog;
        int newQuantityLimitation = (mask & 16) != 0 ? state.quantityLimitation : quantityLimitation;
        boolean newIsLoading = (mask & 32) != 0 ? state.isLoading : isLoading;
        String newError = (mask & 64) != 0 ? state.error : error;
        List newFoundProducts = (mask & 128) != 0 ? state.foundProducts : foundProducts;
        int newFoundAllProductsCount = (mask & 256) != 0 ? state.foundAllProductsCount : foundAllProductsCount;
        ProductsSort newSort = (mask & 512) != 0 ? state.sort : sort;
        Map newAppliedFilters = (mask & 1024) != 0 ? state.appliedFilters : appliedFilters;
        List newAvailableFilters = (mask & 2048) != 0 ? state.availableFilters : availableFilters;
        // No argument exists for showFilters, so a cleared bit can only set it to false; 4095
        // keeps every other field and hides the filters.
        boolean newShowFilters = (mask & 4096) != 0 ? state.showFilters : false;
        // Checks run on the merged values: passing null for one of these fields with its bit
        // cleared throws, while null placeholders under set bits are harmless.
        Intrinsics.checkNotNullParameter(newError, "error");
        Intrinsics.checkNotNullParameter(newFoundProducts, "foundProducts");
        Intrinsics.checkNotNullParameter(newSort, "sort");
        Intrinsics.checkNotNullParameter(newAppliedFilters, "appliedFilters");
        Intrinsics.checkNotNullParameter(newAvailableFilters, "availableFilters");
        return new ProductListUiState(newProfile, newInputNameDialogShown, newSplashCompleted, newShowSignInDialog, newQuantityLimitation, newIsLoading, newError, newFoundProducts, newFoundAllProductsCount, newSort, newAppliedFilters, newAvailableFilters, newShowFilters);
    }

    /**
     * Returns the inputNameDialogShown flag, not a separate field.
     */
    @Override
    public final boolean canAddToCart() {
        return this.inputNameDialogShown;
    }

    @Override
    public final UserProfile getUserProfile() {
        return this.profile;
    }

    @Override
    public final int getQuantity() {
        return this.quantityLimitation;
    }

    /**
     * Answers with the showSignInDialog flag.
     */
    @Override
    public final boolean isAvailable() {
        return this.showSignInDialog;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductListUiState)) {
            return false;
        }
        ProductListUiState productListUiState = (ProductListUiState) other;
        // Intrinsics.areEqual treats two nulls as equal, so null profiles or errors match.
        if (!Intrinsics.areEqual(this.profile, productListUiState.profile)) {
            return false;
        }
        if (this.inputNameDialogShown != productListUiState.inputNameDialogShown) {
            return false;
        }
        if (this.splashCompleted != productListUiState.splashCompleted) {
            return false;
        }
        if (this.showSignInDialog != productListUiState.showSignInDialog) {
            return false;
        }
        if (this.quantityLimitation != productListUiState.quantityLimitation) {
            return false;
        }
        if (this.isLoading != productListUiState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, productListUiState.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.foundProducts, productListUiState.foundProducts)) {
            return false;
        }
        if (this.foundAllProductsCount != productListUiState.foundAllProductsCount) {
            return false;
        }
        // sort is compared by reference rather than with equals.
        if (this.sort != productListUiState.sort) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appliedFilters, productListUiState.appliedFilters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableFilters, productListUiState.availableFilters)) {
            return false;
        }
        return this.showFilters == productListUiState.showFilters;
    }

    /**
     * Answers with the splashCompleted flag.
     */
    @Override
    public final boolean isFavorite() {
        return this.splashCompleted;
    }

    @Override
    public final int hashCode() {
        UserProfile userProfile = this.profile;
        // Mixes the same thirteen fields that equals compares, each step with multiplier 31, so
        // equal states hash alike; a null profile contributes 0.
        return Boolean.hashCode(this.showFilters) + HashUtils.mixHash(this.availableFilters, (this.appliedFilters.hashCode() + ((this.sort.hashCode() + HashUtils.mixInt(this.foundAllProductsCount, HashUtils.mixHash(this.foundProducts, b1_2.hashStep(HashUtils.mixBoolean(HashUtils.mixInt(this.quantityLimitation, HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean((userProfile == null ? 0 : userProfile.hashCode()) * 31, 31, this.inputNameDialogShown), 31, this.splashCompleted), 31, this.showSignInDialog), 31), 31, this.isLoading), this.error, 31), 31), 31)) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProductListUiState(profile=");
        sb.append(this.profile);
        sb.append(", inputNameDialogShown=");
        sb.append(this.inputNameDialogShown);
        // The label reads isSplashCompleted although the field is splashCompleted.
        sb.append(", isSplashCompleted=");
        sb.append(this.splashCompleted);
        sb.append(", showSignInDialog=");
        sb.append(this.showSignInDialog);
        sb.append(", quantityLimitation=");
        sb.append(this.quantityLimitation);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", foundProducts=");
        sb.append(this.foundProducts);
        sb.append(", foundAllProductsCount=");
        sb.append(this.foundAllProductsCount);
        sb.append(", sort=");
        sb.append(this.sort);
        sb.append(", appliedFilters=");
        sb.append(this.appliedFilters);
        sb.append(", availableFilters=");
        sb.append(this.availableFilters);
        sb.append(", showFilters=");
        return b1_2.appendAndBuild(sb, this.showFilters, ")");
    }
}
