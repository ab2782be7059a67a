/*
 * Immutable state for the recent-products screen: the user profile, three booleans, a quantity
 * limit, an error string and the product list. Updaters never mutate it. Instead they call copy
 * with a bit mask naming the fields to keep, then swap the result into a state flow. The
 * ProductActionState overrides expose these fields under other names, and equals and hashCode
 * cover all seven fields.
 */
package app.product;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.List;

import ru.teltaro.android.domen.model.UserProfile;

import app.product.action.ProductActionState;

import util.HashUtils;


public final class RecentProductsUiState extends ProductActionState {
    public final UserProfile profile;
    public final boolean inputNameDialogShown;
    public final boolean isSplashCompleted;
    public final boolean showSignInDialog;
    public final int quantityLimitation;
    public final String error;
    /**
     * Never null, because both the constructor and copy reject a null list.
     */
    public final List recentProducts;

    public RecentProductsUiState(UserProfile profile, boolean inputNameDialogShown, boolean isSplashCompleted, boolean showSignInDialog, int quantityLimitation, String error, List recentProducts) {
        super();
        Intrinsics.checkNotNullParameter(recentProducts, "recentProducts");
        this.profile = profile;
        this.inputNameDialogShown = inputNameDialogShown;
        this.isSplashCompleted = isSplashCompleted;
        this.showSignInDialog = showSignInDialog;
        this.quantityLimitation = quantityLimitation;
        this.error = error;
        this.recentProducts = recentProducts;
    }

    // Each set bit in flags keeps the original's value for the matching field.
    public static RecentProductsUiState copy(RecentProductsUiState original, UserProfile profile, boolean inputNameDialogShown, boolean isSplashCompleted, boolean showSignInDialog, int quantityLimitation, List recentProducts, int flags) {
        // Example: flags 251 (binary 11111011) has only bit 4 clear, so every field except
        // isSplashCompleted comes from the state passed in, and the null profile argument is
        // ignored.
        UserProfile newProfile = (flags & 1) != 0 ? original.profile : profile;
        boolean newInputNameDialogShown = (flags & 2) != 0 ? original.inputNameDialogShown : inputNameDialogShown;
        boolean newIsSplashCompleted = (flags & 4) != 0 ? original.isSplashCompleted : isSplashCompleted;
        boolean newShowSignInDialog = (flags & 8) != 0 ? original.showSignInDialog : showSignInDialog;
        int newQuantityLimitation = (flags & 16) != 0 ? original.quantityLimitation : quantityLimitation;
        // There is no error parameter, so copy always carries the error over unchanged; bits 32
        // and 64 select no field.
        String error = original.error;
        List newRecentProducts = (flags & 128) != 0 ? original.recentProducts : recentProducts;
        // This check only fails when bit 128 is clear and the recentProducts argument is null.
        Intrinsics.checkNotNullParameter(newRecentProducts, "recentProducts");
        return new RecentProductsUiState(newProfile, newInputNameDialogShown, newIsSplashCompleted, newShowSignInDialog, newQuantityLimitation, error, newRecentProducts);
    }

    @Override
    public boolean canAddToCart() {
        // canAddToCart reports the inputNameDialogShown field, which RecentProductsViewModel sets
        // to true when it handles SignInAction.
        return this.inputNameDialogShown;
    }

    @Override
    public UserProfile getUserProfile() {
        return this.profile;
    }

    /**
     * getQuantity returns quantityLimitation, so code reading this state as a ProductActionState
     * sees the limit under that name.
     */
    @Override
    public int getQuantity() {
        return this.quantityLimitation;
    }

    @Override
    public boolean isAvailable() {
        // isAvailable reports the showSignInDialog field, which DismissSignInAction sets to false.
        return this.showSignInDialog;
    }

    @Override
    public boolean isFavorite() {
        // isFavorite reports the isSplashCompleted field, which RecentProductsStateUpdater kind 0
        // writes.
        return this.isSplashCompleted;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("RecentProductsUiState(profile=");
        sb.append(this.profile);
        sb.append(", inputNameDialogShown=");
        sb.append(this.inputNameDialogShown);
        sb.append(", isSplashCompleted=");
        sb.append(this.isSplashCompleted);
        sb.append(", showSignInDialog=");
        sb.append(this.showSignInDialog);
        sb.append(", quantityLimitation=");
        sb.append(this.quantityLimitation);
        sb.append(", isLoading=");
        // There is no isLoading field, so the text always shows false at this position.
        sb.append(false);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", recentProducts=");
        sb.append(this.recentProducts);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        UserProfile profile = this.profile;
        // Fields are folded in declaration order, starting from the profile's hash times 31, with
        // 0 used for a null profile.
        int hash = HashUtils.hashBoolean(
                HashUtils.hashBoolean(
                        HashUtils.hashBoolean((profile != null ? profile.hashCode() : 0) * 31, 31, this.inputNameDialogShown),
                        31,
                        this.isSplashCompleted),
                31,
                this.showSignInDialog);
        hash = HashUtils.hashInt(this.quantityLimitation, hash, 31);
        // A constant false is folded in at this position, so it adds the same amount to every
        // hash.
        hash = HashUtils.hashBoolean(hash, 31, false);
        hash = b1_2.hashStep(hash, this.error, 31);
        // recentProducts is non-null by construction, so it needs no null check here.
        return this.recentProducts.hashCode() + hash;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentProductsUiState)) {
            return false;
        }
        RecentProductsUiState other = (RecentProductsUiState) obj;
        if (!Intrinsics.areEqual(this.profile, other.profile)) {
            return false;
        }
        if (this.inputNameDialogShown != other.inputNameDialogShown) {
            return false;
        }
        if (this.isSplashCompleted != other.isSplashCompleted) {
            return false;
        }
        if (this.showSignInDialog != other.showSignInDialog) {
            return false;
        }
        if (this.quantityLimitation != other.quantityLimitation) {
            return false;
        }
        if (!this.error.equals(other.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recentProducts, other.recentProducts)) {
            return false;
        }
        return true;
    }
}
