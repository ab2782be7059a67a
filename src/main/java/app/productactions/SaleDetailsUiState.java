/*
 * Immutable UI state for the sale details screen, also read through the ProductActionState
 * interface. SaleDetailsViewModel holds one instance in a MutableStateFlow and never mutates it.
 * Each change goes through copy, whose bit mask says which fields keep their old values. Value
 * equality over all nine fields lets the flow skip identical updates.
 */
package app.productactions;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.List;

import app.product.action.ProductActionState;
import util.HashUtils;

import ru.teltaro.android.domen.model.Sale;
import ru.teltaro.android.domen.model.UserProfile;

public final class SaleDetailsUiState extends ProductActionState {
    public final boolean inputNameDialogShown;
    public final boolean isLoading;
    public final boolean isSplashCompleted;
    public final UserProfile profile;
    public final int quantityLimitation;
    public final Sale sale;
    public final boolean showSignInDialog;
    public final String error;
    /**
     * Never null: both the constructor and copy check it.
     */
    public final List productList;

    public SaleDetailsUiState(UserProfile userProfile, boolean z, boolean z2, boolean z3, int i, boolean z4, String error, Sale sale, List productList) {
        // Only productList is checked; profile, error and sale may be null.
        Intrinsics.checkNotNullParameter(productList, "productList");
        this.profile = userProfile;
        this.inputNameDialogShown = z;
        this.isSplashCompleted = z2;
        this.showSignInDialog = z3;
        this.quantityLimitation = i;
        this.isLoading = z4;
        this.error = error;
        this.sale = sale;
        this.productList = productList;
    }

    /**
     * Each mask bit, in field order, keeps the old value when set: 1 profile, 2
     * inputNameDialogShown, 4 isSplashCompleted, 8 showSignInDialog, 16 quantityLimitation, 32
     * isLoading, 128 sale, 256 productList. Example: mask 509 is all of 1 to 256 except 2, so only
     * inputNameDialogShown takes the new argument.
     */
    public static SaleDetailsUiState copy(SaleDetailsUiState saleDetailsUiState, UserProfile userProfile, boolean z, boolean z2, boolean z3, int i, boolean z4, Sale sale, List list, int i2) {
        UserProfile userProfile2 = (i2 & 1) != 0 ? saleDetailsUiState.profile : userProfile;
        boolean z5 = (i2 & 2) != 0 ? saleDetailsUiState.inputNameDialogShown : z;
        boolean z6 = (i2 & 4) != 0 ? saleDetailsUiState.isSplashCompleted : z2;
        boolean z7 = (i2 & 8) != 0 ? saleDetailsUiState.showSignInDialog : z3;
        int i3 = (i2 & 16) != 0 ? saleDetailsUiState.quantityLimitation : i;
        boolean z8 = (i2 & 32) != 0 ? saleDetailsUiState.isLoading : z4;
        // error is always carried over whatever the mask holds; copy has no argument for it, so
        // bit 64 has no effect.
        String error = saleDetailsUiState.error;
        Sale sale2 = (i2 & 128) != 0 ? saleDetailsUiState.sale : sale;
        List productList = (i2 & 256) != 0 ? saleDetailsUiState.productList : list;
        saleDetailsUiState.getClass();
        Intrinsics.checkNotNullParameter(productList, "productList");
        return new SaleDetailsUiState(userProfile2, z5, z6, z7, i3, z8, error, sale2, productList);
    }

    /**
     * The ProductActionState getters return fields under other names: canAddToCart reads
     * inputNameDialogShown, isAvailable reads showSignInDialog, isFavorite reads
     * isSplashCompleted, and getQuantity reads quantityLimitation.
     */
    @Override // app.product.action.ProductActionState
    public final boolean canAddToCart() {
        return this.inputNameDialogShown;
    }

    @Override // app.product.action.ProductActionState
    public final UserProfile getUserProfile() {
        return this.profile;
    }

    @Override // app.product.action.ProductActionState
    public final int getQuantity() {
        return this.quantityLimitation;
    }

    @Override // app.product.action.ProductActionState
    public final boolean isAvailable() {
        return this.showSignInDialog;
    }

    @Override // app.product.action.ProductActionState
    public final boolean isFavorite() {
        return this.isSplashCompleted;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaleDetailsUiState)) {
            return false;
        }
        SaleDetailsUiState saleDetailsUiState = (SaleDetailsUiState) obj;
        // All nine fields take part, with null-safe checks for the object fields.
        if (!Intrinsics.areEqual(this.profile, saleDetailsUiState.profile) || this.inputNameDialogShown != saleDetailsUiState.inputNameDialogShown || this.isSplashCompleted != saleDetailsUiState.isSplashCompleted || this.showSignInDialog != saleDetailsUiState.showSignInDialog || this.quantityLimitation != saleDetailsUiState.quantityLimitation || this.isLoading != saleDetailsUiState.isLoading || !Intrinsics.areEqual(this.error, saleDetailsUiState.error) || !Intrinsics.areEqual(this.sale, saleDetailsUiState.sale) || !Intrinsics.areEqual(this.productList, saleDetailsUiState.productList)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        UserProfile userProfile = this.profile;
        int hashCode = 0;
        // Fields are folded in declaration order through the hash helpers with 31 as the
        // multiplier; a null profile or sale counts as 0.
        int u = b1_2.hashStep(HashUtils.hashBoolean(HashUtils.hashInt(this.quantityLimitation, HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean((userProfile == null ? 0 : userProfile.hashCode()) * 31, 31, this.inputNameDialogShown), 31, this.isSplashCompleted), 31, this.showSignInDialog), 31), 31, this.isLoading), this.error, 31);
        Sale sale = this.sale;
        if (sale != null) {
            hashCode = sale.hashCode();
        }
        return this.productList.hashCode() + ((u + hashCode) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SaleDetailsUiState(profile=");
        sb.append(this.profile);
        sb.append(", inputNameDialogShown=");
        sb.append(this.inputNameDialogShown);
        sb.append(", isSplashCompleted=");
        // appendParts is given isSplashCompleted, the showSignInDialog label and value, and the
        // quantityLimitation label, keeping the same order as the fields.
        HashUtils.appendParts(sb, this.isSplashCompleted, ", showSignInDialog=", this.showSignInDialog, ", quantityLimitation=");
        sb.append(this.quantityLimitation);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", sale=");
        sb.append(this.sale);
        sb.append(", productList=");
        sb.append(this.productList);
        sb.append(")");
        return sb.toString();
    }
}
