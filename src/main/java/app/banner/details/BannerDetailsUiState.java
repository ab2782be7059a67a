/*
 * Immutable screen state for banner details. It holds the profile, several flags, a quantity
 * limit, loading and error values, the banner and its product list. copy builds a changed instance
 * from a bit mask, and the ProductActionState getters expose some fields under other names.
 * equals, hashCode and toString cover all nine fields.
 */
package app.banner.details;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.List;

import util.HashUtils;
import app.product.action.ProductActionState;
import kotlin.jvm.internal.Intrinsics;
import ru.teltaro.android.domen.model.Banner;
import ru.teltaro.android.domen.model.UserProfile;

public final class BannerDetailsUiState extends ProductActionState {
    public final boolean inputNameDialogShown;
    public final boolean isLoading;
    public final boolean isSplashCompleted;
    public final boolean showSignInDialog;
    public final Banner banner;
    public final String error;
    public final UserProfile profile;
    /**
     * Never null, because both the constructor and copy reject a null list.
     */
    public final List productList;
    public final int quantityLimitation;

    /**
     * The flag parameters map in this order: z to inputNameDialogShown, z2 to isSplashCompleted,
     * z3 to showSignInDialog, i to quantityLimitation and z4 to isLoading.
     */
    public BannerDetailsUiState(UserProfile profile, boolean z, boolean z2, boolean z3, int i, boolean z4, String str, Banner banner, List productList) {
        super();
        Intrinsics.checkNotNullParameter(productList, "productList");
        this.profile = profile;
        this.inputNameDialogShown = z;
        this.isSplashCompleted = z2;
        this.showSignInDialog = z3;
        this.quantityLimitation = i;
        this.isLoading = z4;
        this.error = str;
        this.banner = banner;
        this.productList = productList;
    }

    // Each set bit in i2 keeps the old value of the matching field; isSplashCompleted is always kept.
    public static BannerDetailsUiState copy(BannerDetailsUiState bannerDetailsUiState, UserProfile userProfile, boolean z, boolean z2, int i, boolean z3, String str, Banner newBanner, List list, int i2) {
        // Bit values are 1 profile, 2 inputNameDialogShown, 8 showSignInDialog, 16
        // quantityLimitation, 32 isLoading, 64 error, 128 banner and 256 productList. Bit 4 is
        // never read. For example, mask 495 is 511 minus 16, so only quantityLimitation takes the
        // argument i.
        UserProfile profile = (i2 & 1) != 0 ? bannerDetailsUiState.profile : userProfile;
        boolean inputNameDialogShown = (i2 & 2) != 0 ? bannerDetailsUiState.inputNameDialogShown : z;
        // Giving isSplashCompleted a new value therefore requires the constructor.
        boolean isSplashCompleted = bannerDetailsUiState.isSplashCompleted;
        boolean showSignInDialog = (i2 & 8) != 0 ? bannerDetailsUiState.showSignInDialog : z2;
        int quantityLimitation = (i2 & 16) != 0 ? bannerDetailsUiState.quantityLimitation : i;
        boolean isLoading = (i2 & 32) != 0 ? bannerDetailsUiState.isLoading : z3;
        String error = (i2 & 64) != 0 ? bannerDetailsUiState.error : str;
        Banner banner = (i2 & 128) != 0 ? bannerDetailsUiState.banner : newBanner;
        List productList = (i2 & 256) != 0 ? bannerDetailsUiState.productList : list;
        bannerDetailsUiState.getClass();
        // A list kept through bit 256 is already non-null, so this check can only reject a null
        // list argument.
        Intrinsics.checkNotNullParameter(productList, "productList");
        return new BannerDetailsUiState(profile, inputNameDialogShown, isSplashCompleted, showSignInDialog, quantityLimitation, isLoading, error, banner, productList);
    }

    /**
     * These overrides read fields with different names: isAvailable returns showSignInDialog,
     * isFavorite returns isSplashCompleted, getQuantity returns quantityLimitation and
     * canAddToCart returns inputNameDialogShown. Changing one of those fields therefore changes
     * the matching getter's answer.
     */
    @Override
    public boolean isAvailable() {
        return this.showSignInDialog;
    }

    @Override
    public UserProfile getUserProfile() {
        return this.profile;
    }

    @Override
    public boolean isFavorite() {
        return this.isSplashCompleted;
    }

    @Override
    public int getQuantity() {
        return this.quantityLimitation;
    }

    @Override
    public boolean canAddToCart() {
        return this.inputNameDialogShown;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BannerDetailsUiState)) {
            return false;
        }
        BannerDetailsUiState bannerDetailsUiState = (BannerDetailsUiState) other;
        // All nine fields are compared, with null-safe comparison for the reference fields.
        if (!Intrinsics.areEqual(this.profile, bannerDetailsUiState.profile) || this.inputNameDialogShown != bannerDetailsUiState.inputNameDialogShown || this.isSplashCompleted != bannerDetailsUiState.isSplashCompleted || this.showSignInDialog != bannerDetailsUiState.showSignInDialog || this.quantityLimitation != bannerDetailsUiState.quantityLimitation || this.isLoading != bannerDetailsUiState.isLoading || !Intrinsics.areEqual(this.error, bannerDetailsUiState.error) || !Intrinsics.areEqual(this.banner, bannerDetailsUiState.banner) || !Intrinsics.areEqual(this.productList, bannerDetailsUiState.productList)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        UserProfile userProfile = this.profile;
        // Folds in every field that equals compares, in the same order, so equal states get equal
        // hashes. A null profile or banner contributes 0.
        int hashBoolean = HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean((userProfile == null ? 0 : userProfile.hashCode()) * 31, 31, this.inputNameDialogShown), 31, this.isSplashCompleted), 31, this.showSignInDialog);
        int f = b1_2.hashStep(HashUtils.hashBoolean(HashUtils.hashInt(this.quantityLimitation, hashBoolean, 31), 31, this.isLoading), this.error, 31);
        Banner banner = this.banner;
        // productList is added last without a null check, which relies on the constructor's
        // non-null rule.
        return this.productList.hashCode() + ((f + (banner != null ? banner.hashCode() : 0)) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("BannerDetailsUiState(profile=");
        sb.append(this.profile);
        sb.append(", inputNameDialogShown=");
        sb.append(this.inputNameDialogShown);
        sb.append(", isSplashCompleted=");
        HashUtils.appendFields(sb, this.isSplashCompleted, ", showSignInDialog=", this.showSignInDialog, ", quantityLimitation=");
        sb.append(this.quantityLimitation);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", banner=");
        sb.append(this.banner);
        sb.append(", productList=");
        sb.append(this.productList);
        sb.append(")");
        return sb.toString();
    }
}
