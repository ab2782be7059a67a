/*
 * Immutable state of the favorites screen: user profile, five flags, a quantity limit, an error
 * text and the product list. Updates never mutate an instance; copy$default builds a new one, and
 * FavoritesStateCollector swaps it into the view model's MutableStateFlow by compareAndSet.
 * Structural equals and hashCode over all nine fields let that flow treat an unchanged copy as
 * equal to its current value. The ProductActionState overrides expose some of these fields through
 * that base class's accessors.
 */
package app.basket;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.List;

import util.HashUtils;
import app.product.action.ProductActionState;
import kotlin.jvm.internal.Intrinsics;
import ru.teltaro.android.domen.model.UserProfile;

public final class FavoritesUiState extends ProductActionState {
    public final UserProfile profile;
    public final boolean inputNameDialogShown;
    public final boolean isSplashCompleted;
    public final boolean showSignInDialog;
    public final int quantityLimitation;
    public final boolean isLoading;
    public final String error;
    public final List favoriteProducts;
    public final boolean isRefreshing;

    /**
     * Arguments are stored as given with no null checks; a null error is rejected only when a
     * state is built through copy$default.
     */
    public FavoritesUiState(UserProfile userProfile, boolean z, boolean z2, boolean z3, int i, boolean z4, String error, List list, boolean z5) {
        this.profile = userProfile;
        this.inputNameDialogShown = z;
        this.isSplashCompleted = z2;
        this.showSignInDialog = z3;
        this.quantityLimitation = i;
        this.isLoading = z4;
        this.error = error;
        this.favoriteProducts = list;
        this.isRefreshing = z5;
    }

    // Each set bit of the mask keeps the current value instead of the given argument
    public static FavoritesUiState copy$default(FavoritesUiState favoritesUiState, UserProfile userProfile, boolean z, boolean z2, int i, boolean z3, String str, List list, boolean z4, int i2) {
        // Worked example: for mask 495 (binary 111101111) only bit 16 is clear, so the result
        // keeps every field except quantityLimitation, which takes i.
        UserProfile userProfile2 = (i2 & 1) != 0 ? favoritesUiState.profile : userProfile;
        boolean z5 = (i2 & 2) != 0 ? favoritesUiState.inputNameDialogShown : z;
        // isSplashCompleted is always copied from the source, because no argument feeds it and
        // mask bit 4 is never read, so a copy cannot change it.
        boolean z6 = favoritesUiState.isSplashCompleted;
        boolean z7 = (i2 & 8) != 0 ? favoritesUiState.showSignInDialog : z2;
        int i3 = (i2 & 16) != 0 ? favoritesUiState.quantityLimitation : i;
        boolean z8 = (i2 & 32) != 0 ? favoritesUiState.isLoading : z3;
        String error = (i2 & 64) != 0 ? favoritesUiState.error : str;
        List list2 = (i2 & 128) != 0 ? favoritesUiState.favoriteProducts : list;
        boolean z9 = (i2 & 256) != 0 ? favoritesUiState.isRefreshing : z4;
        favoritesUiState.getClass();
        // The check applies to the chosen error, so the copy fails if that value is null, whether
        // it came from the source (bit 64 set) or from str (bit 64 clear); the other reference
        // fields may be null.
        Intrinsics.checkNotNullParameter(error, "error");
        return new FavoritesUiState(userProfile2, z5, z6, z7, i3, z8, error, list2, z9);
    }

    @Override // app.product.action.ProductActionState
    public final boolean canAddToCart() {
        return this.inputNameDialogShown;
    }

    @Override // app.product.action.ProductActionState
    public final UserProfile getUserProfile() {
        return this.profile;
    }

    @Override
    public final int getQuantity() {
        return this.quantityLimitation;
    }

    @Override
    public final boolean isAvailable() {
        return this.showSignInDialog;
    }

    @Override // app.product.action.ProductActionState
    public final boolean isFavorite() {
        return this.isSplashCompleted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoritesUiState)) {
            return false;
        }
        FavoritesUiState favoritesUiState = (FavoritesUiState) obj;
        // All nine fields take part; profile, error and favoriteProducts go through
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (!Intrinsics.areEqual(this.profile, favoritesUiState.profile) || this.inputNameDialogShown != favoritesUiState.inputNameDialogShown || this.isSplashCompleted != favoritesUiState.isSplashCompleted || this.showSignInDialog != favoritesUiState.showSignInDialog || this.quantityLimitation != favoritesUiState.quantityLimitation || this.isLoading != favoritesUiState.isLoading || !Intrinsics.areEqual(this.error, favoritesUiState.error) || !Intrinsics.areEqual(this.favoriteProducts, favoritesUiState.favoriteProducts) || this.isRefreshing != favoritesUiState.isRefreshing) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        UserProfile userProfile = this.profile;
        // Every field that equals compares feeds the hash, so equal states hash alike; a null
        // profile contributes 0 here.
        int v = HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean((userProfile == null ? 0 : userProfile.hashCode()) * 31, 31, this.inputNameDialogShown), 31, this.isSplashCompleted), 31, this.showSignInDialog);
        int f = b1_2.hashStep(HashUtils.combineBoolean(HashUtils.combineInt(this.quantityLimitation, v, 31), 31, this.isLoading), this.error, 31);
        // A null favoriteProducts contributes 0, and isRefreshing is added last.
        return Boolean.hashCode(this.isRefreshing) + ((f + (this.favoriteProducts == null ? 0 : this.favoriteProducts.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FavoritesUiState(profile=");
        sb.append(this.profile);
        sb.append(", inputNameDialogShown=");
        sb.append(this.inputNameDialogShown);
        sb.append(", isSplashCompleted=");
        HashUtils.appendBooleanPair(sb, this.isSplashCompleted, ", showSignInDialog=", this.showSignInDialog, ", quantityLimitation=");
        sb.append(this.quantityLimitation);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", favoriteProducts=");
        sb.append(this.favoriteProducts);
        sb.append(", isRefreshing=");
        return b1_2.appendAndBuild(sb, this.isRefreshing, ")");
    }
}
