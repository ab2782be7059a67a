/*
 * Immutable snapshot of a category product screen: the user profile, loading and error state, the
 * category and its products, child categories, filters, sort, and dialog and quantity values. It
 * extends ProductActionState and answers that type's accessors from its own fields. New states
 * come from the constructor or from the static copy, which uses a bit mask to choose, field by
 * field, between an existing state and new arguments. equals, hashCode and toString cover all
 * fifteen fields, so states built from equal values compare equal and give the same hash.
 */
package app.renvovia;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.List;
import java.util.Map;

import app.product.action.ProductActionState;
import ru.teltaro.android.domen.model.Category;
import ru.teltaro.android.domen.model.ProductsSort;
import ru.teltaro.android.domen.model.UserProfile;
import util.HashUtils;

public final class CategoryUiState extends ProductActionState {

    public final boolean isLoading;
    public final boolean inputNameDialogShown;
    public final Category category;
    public final boolean needScrollList;
    public final String error;
    public final boolean isSplashCompleted;
    public final boolean showSignInDialog;
    public final int quantityLimitation;
    public final ProductsSort sort;
    /**
     * Keys and values are untyped here; the constructor only requires the map itself to be
     * non-null, so an empty map is accepted.
     */
    public final Map appliedFilters;
    public final UserProfile profile;

    public final List availableFilters;

    public final List childCategories;

    public final List productList;

    public final int totalCount;

    /**
     * profile, error and category may be null, but the four collections and sort are checked.
     * References are stored as passed, so a caller that later mutates one of these lists or the
     * map also changes this state.
     */
    public CategoryUiState(UserProfile profile, boolean inputNameDialogShown, boolean isSplashCompleted, boolean showSignInDialog, int quantityLimitation, boolean isLoading, String error, Category category, List productList, boolean needScrollList, int totalCount, List childCategories, List availableFilters, Map appliedFilters, ProductsSort sort) {
        Intrinsics.checkNotNullParameter(productList, "productList");
        Intrinsics.checkNotNullParameter(childCategories, "childCategories");
        Intrinsics.checkNotNullParameter(availableFilters, "availableFilters");
        Intrinsics.checkNotNullParameter(appliedFilters, "appliedFilters");
        Intrinsics.checkNotNullParameter(sort, "sort");
        this.profile = profile;
        this.inputNameDialogShown = inputNameDialogShown;
        this.isSplashCompleted = isSplashCompleted;
        this.showSignInDialog = showSignInDialog;
        this.quantityLimitation = quantityLimitation;
        this.isLoading = isLoading;
        this.error = error;
        this.category = category;
        this.productList = productList;
        this.needScrollList = needScrollList;
        this.totalCount = totalCount;
        this.childCategories = childCategories;
        this.availableFilters = availableFilters;
        this.appliedFilters = appliedFilters;
        this.sort = sort;
    }

    // Each set bit in mask keeps the corresponding value of the given state instead of the argument.
    public static CategoryUiState copy(CategoryUiState state, UserProfile profile, boolean inputNameDialogShown,
            boolean showSignInDialog, int quantityLimitation, boolean isLoading, String error, List productList,
            boolean needScrollList, int totalCount, List childCategories, List availableFilters, Map appliedFilters,
            ProductsSort sort, int mask) {
        // Bit 0x1 keeps profile, 0x2 inputNameDialogShown, 0x8 showSignInDialog, and so on up to
        // 0x4000 for sort; bits 0x4 and 0x80 are never tested. For example, mask 0x7FDF keeps
        // every field of state except isLoading, which comes from the argument.
        UserProfile newProfile = (mask & 1) != 0 ? state.profile : profile;
        boolean newInputNameDialogShown = (mask & 2) != 0 ? state.inputNameDialogShown : inputNameDialogShown;
        // isSplashCompleted, and category below, have no parameter, so a copy always carries them
        // over from state whatever the mask.
        boolean newSplashCompleted = state.isSplashCompleted;
        boolean newShowSignInDialog = (mask & 8) != 0 ? state.showSignInDialog : showSignInDialog;
        int newQuantityLimitation = (mask & 0x10) != 0 ? state.quantityLimitation : quantityLimitation;
        boolean newLoading = (mask & 0x20) != 0 ? state.isLoading : isLoading;
        String newError = (mask & 0x40) != 0 ? state.error : error;
        Category newCategory = state.category;
        List newProductList = (mask & 0x100) != 0 ? state.productList : productList;
        boolean newNeedScrollList = (mask & 0x200) != 0 ? state.needScrollList : needScrollList;
        int newTotalCount = (mask & 0x400) != 0 ? state.totalCount : totalCount;
        List newChildCategories = (mask & 0x800) != 0 ? state.childCategories : childCategories;
        List newAvailableFilters = (mask & 0x1000) != 0 ? state.availableFilters : availableFilters;
        Map newAppliedFilters = (mask & 0x2000) != 0 ? state.appliedFilters : appliedFilters;
        ProductsSort newSort = (mask & 0x4000) != 0 ? state.sort : sort;
        // These checks run on the chosen values; error may be null, as the constructor accepts
        // null.
        Intrinsics.checkNotNullParameter(newProductList, "productList");
        Intrinsics.checkNotNullParameter(newChildCategories, "childCategories");
        Intrinsics.checkNotNullParameter(newAvailableFilters, "availableFilters");
        Intrinsics.checkNotNullParameter(newAppliedFilters, "appliedFilters");
        Intrinsics.checkNotNullParameter(newSort, "sort");
        // The result is a new object that shares the chosen collection references, and state
        // itself is not modified.
        return new CategoryUiState(newProfile, newInputNameDialogShown, newSplashCompleted, newShowSignInDialog,
                newQuantityLimitation, newLoading, newError, newCategory, newProductList, newNeedScrollList,
                newTotalCount, newChildCategories, newAvailableFilters, newAppliedFilters, newSort);
    }

    @Override // app.product.action.ProductActionState
    public final boolean canAddToCart() {
        return inputNameDialogShown;
    }

    /**
     * The same object returns true at once. Otherwise every field must match: nullable references
     * through Intrinsics.areEqual and primitives by ==. Checking stops at the first mismatch.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CategoryUiState)) {
                return false;
            }
            CategoryUiState otherState = (CategoryUiState) obj;
            if (!Intrinsics.areEqual(this.profile, otherState.profile) || this.inputNameDialogShown != otherState.inputNameDialogShown || this.isSplashCompleted != otherState.isSplashCompleted || this.showSignInDialog != otherState.showSignInDialog) { return false; }
            if (this.quantityLimitation != otherState.quantityLimitation || this.isLoading != otherState.isLoading) { return false; }
            if (!Intrinsics.areEqual(this.error, otherState.error) || !Intrinsics.areEqual(this.category, otherState.category) || !Intrinsics.areEqual(this.productList, otherState.productList)) { return false; }
            if (this.needScrollList != otherState.needScrollList || this.totalCount != otherState.totalCount) { return false; }
            if (!Intrinsics.areEqual(this.childCategories, otherState.childCategories) || !Intrinsics.areEqual(this.availableFilters, otherState.availableFilters)) { return false; }
            if (!Intrinsics.areEqual(this.appliedFilters, otherState.appliedFilters)) { return false; }
            // sort is compared by reference, so two ProductsSort values count as equal only when
            // they are the same instance.
            return sort == otherState.sort;
        }
        return true;
    }

    @Override // app.product.action.ProductActionState
    public final UserProfile getUserProfile() {
        return profile;
    }

    @Override // app.product.action.ProductActionState
    public final int getQuantity() {
        return quantityLimitation;
    }

    @Override // app.product.action.ProductActionState
    public final boolean isAvailable() {
        return showSignInDialog;
    }

    @Override // app.product.action.ProductActionState
    public final boolean isFavorite() {
        return isSplashCompleted;
    }

    /**
     * Folds the fields into a running hash with multiplier 31, in constructor order, so each field
     * that equals compares also affects the result; a null profile or category contributes 0.
     */
    public final int hashCode() {
        UserProfile profile = this.profile;
        // The profile hash is multiplied by 31 before the three boolean flags are folded in.
        int hash = HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean((profile == null ? 0 : profile.hashCode()) * 31, 31, this.inputNameDialogShown), 31, this.isSplashCompleted), 31, this.showSignInDialog);
        hash = b1_2.hashStep(HashUtils.combineBoolean(HashUtils.combineInt(this.quantityLimitation, hash, 31), 31, this.isLoading), this.error, 31);
        hash = ((this.category == null ? 0 : this.category.hashCode()) + hash) * 31;
        hash = HashUtils.combineBoolean(HashUtils.combineHash(this.productList, hash, 31), 31, this.needScrollList);
        hash = HashUtils.combineInt(this.totalCount, hash, 31);
        hash = HashUtils.combineHash(this.childCategories, hash, 31);
        hash = HashUtils.combineHash(this.availableFilters, hash, 31);
        // appliedFilters and sort are dereferenced directly, because the constructor rejects null
        // for both.
        hash = (this.appliedFilters.hashCode() + hash) * 31;
        return this.sort.hashCode() + hash;
    }

    /**
     * Lists every field in constructor order, for example "CategoryUiState(profile=null,
     * inputNameDialogShown=false, ..., sort=...)".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("CategoryUiState(profile=");
        sb.append(this.profile);
        sb.append(", inputNameDialogShown=");
        sb.append(this.inputNameDialogShown);
        sb.append(", isSplashCompleted=");
        // Receives the isSplashCompleted value, the showSignInDialog label and value, and the next
        // label, in the order they appear in the output.
        HashUtils.appendFields(sb, this.isSplashCompleted, ", showSignInDialog=", this.showSignInDialog, ", quantityLimitation=");
        sb.append(this.quantityLimitation);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", productList=");
        sb.append(this.productList);
        sb.append(", needScrollList=");
        sb.append(this.needScrollList);
        sb.append(", totalCount=");
        sb.append(this.totalCount);
        sb.append(", childCategories=");
        sb.append(this.childCategories);
        sb.append(", availableFilters=");
        sb.append(this.availableFilters);
        sb.append(", appliedFilters=");
        sb.append(this.appliedFilters);
        sb.append(", sort=");
        sb.append(this.sort);
        sb.append(")");
        return sb.toString();
    }
}
