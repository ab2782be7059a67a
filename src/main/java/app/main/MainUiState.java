/*
 * Immutable snapshot of the main screen state held in MainViewModel's state flow. Writers never
 * change an instance. Instead they build a new one with copy, where a bitmask decides field by
 * field whether the old value stays or the new one is taken, and they swap it in with
 * compareAndSet. equals and hashCode cover all eleven fields, and the state flow relies on that
 * equality, so a copy equal to the current value emits nothing new. It also serves as the
 * product-action base state, because four of its fields back that base class's accessors.
 */
package app.main;

import app.product.action.ProductActionState;
import com.google.android.gms.internal.measurement.b1_2;
import util.HashUtils;
import ru.teltaro.android.domen.model.UserProfile;

import java.util.List;
import java.util.Objects;

public final class MainUiState extends ProductActionState {

    /**
     * Copy mask bits follow field order: profile 1, inputNameDialogShown 2, isSplashCompleted 4,
     * showSignInDialog 8, quantityLimitation 16, isLoading 32, error 64, rowSections 128, cityName
     * 256, isRefreshing 512, initDialogsShown 1024. A mask of 2047 therefore keeps everything.
     */
    public final UserProfile profile;
    public final boolean inputNameDialogShown;
    public final boolean isSplashCompleted;
    public final boolean showSignInDialog;
    public final int quantityLimitation;
    public final boolean isLoading;
    /**
     * Set only through the constructor; copy always carries it over from the old state, so bit 64
     * of a mask has no effect.
     */
    public final String error;
    public final List rowSections;
    public final String cityName;
    public final boolean isRefreshing;
    public final boolean initDialogsShown;

    public MainUiState(UserProfile userProfile, boolean z, boolean z2, boolean z3, int i2, boolean z4, String str, List rowSections, String str2, boolean z5, boolean z6) {
        super();
        this.profile = userProfile;
        this.inputNameDialogShown = z;
        this.isSplashCompleted = z2;
        this.showSignInDialog = z3;
        this.quantityLimitation = i2;
        this.isLoading = z4;
        this.error = str;
        this.rowSections = rowSections;
        this.cityName = str2;
        this.isRefreshing = z5;
        this.initDialogsShown = z6;
    }

    // A set bit in mask keeps the value of state instead of the passed one.
    public static MainUiState copy(MainUiState state, UserProfile userProfile, boolean inputNameDialogShown, boolean showSignInDialog, int quantityLimitation, boolean isLoading, List rowSections, String cityName, boolean isRefreshing, boolean initDialogsShown, int mask) {
        // Arguments whose bit is set are ignored, so callers pass null, false or 0 as fillers. For
        // example, mask 2045 is 2047 minus 2 and replaces inputNameDialogShown alone.
        UserProfile newProfile = (mask & 1) != 0 ? state.profile : userProfile;
        boolean newInputNameDialogShown = (mask & 2) != 0 ? state.inputNameDialogShown : inputNameDialogShown;
        // This field has no argument: with bit 4 clear it becomes true, and with bit 4 set the old
        // value stays.
        boolean newSplashCompleted = (mask & 4) != 0 ? state.isSplashCompleted : true;
        boolean newShowSignInDialog = (mask & 8) != 0 ? state.showSignInDialog : showSignInDialog;
        int newQuantityLimitation = (mask & 16) != 0 ? state.quantityLimitation : quantityLimitation;
        boolean newLoading = (mask & 32) != 0 ? state.isLoading : isLoading;
        String error = state.error;
        List newRowSections = (mask & 128) != 0 ? state.rowSections : rowSections;
        String newCityName = (mask & 256) != 0 ? state.cityName : cityName;
        boolean newRefreshing = (mask & 512) != 0 ? state.isRefreshing : isRefreshing;
        boolean newInitDialogsShown = (mask & 1024) != 0 ? state.initDialogsShown : initDialogsShown;

        return new MainUiState(newProfile, newInputNameDialogShown, newSplashCompleted, newShowSignInDialog, newQuantityLimitation, newLoading, error, newRowSections, newCityName, newRefreshing, newInitDialogsShown);
    }

    @Override
    public final boolean canAddToCart() {
        // The base class's add-to-cart check reads inputNameDialogShown, so writes to that flag
        // also change this result.
        return this.inputNameDialogShown;
    }

    @Override
    public final UserProfile getUserProfile() {
        return this.profile;
    }

    @Override
    public final int getQuantity() {
        // The quantity the base class sees is quantityLimitation, which starts at 0 in
        // MainViewModel.
        return this.quantityLimitation;
    }

    @Override
    public final boolean isAvailable() {
        // isAvailable reports showSignInDialog, so setting that flag false through
        // ClearErrorAction also makes this return false.
        return this.showSignInDialog;
    }

    @Override
    public final boolean isFavorite() {
        // isFavorite reports isSplashCompleted, which any copy with bit 4 clear forces to true.
        return this.isSplashCompleted;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainUiState)) {
            return false;
        }
        MainUiState mainUiState = (MainUiState) obj;
        // Objects.equals lets nullable reference fields match when both are null; rowSections
        // compares through List.equals, element by element.
        if (!Objects.equals(this.profile, mainUiState.profile) || this.inputNameDialogShown != mainUiState.inputNameDialogShown || this.isSplashCompleted != mainUiState.isSplashCompleted || this.showSignInDialog != mainUiState.showSignInDialog || this.quantityLimitation != mainUiState.quantityLimitation || this.isLoading != mainUiState.isLoading || !Objects.equals(this.error, mainUiState.error) || !Objects.equals(this.rowSections, mainUiState.rowSections) || !Objects.equals(this.cityName, mainUiState.cityName) || this.isRefreshing != mainUiState.isRefreshing || this.initDialogsShown != mainUiState.initDialogsShown) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        UserProfile userProfile = this.profile;
        // Folds the fields in declaration order, each step using factor 31; a null profile
        // contributes 0.
        int hash = HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean((userProfile == null ? 0 : userProfile.hashCode()) * 31, 31, this.inputNameDialogShown), 31, this.isSplashCompleted), 31, this.showSignInDialog);
        int hash1 = b1_2.hashStep(HashUtils.hashBoolean(HashUtils.hashInt(this.quantityLimitation, hash, 31), 31, this.isLoading), this.error, 31);
        int hash2 = HashUtils.hashBoolean(b1_2.hashStep(HashUtils.addList(this.rowSections, hash1, 31), this.cityName, 31), 31, this.isRefreshing);
        return Boolean.hashCode(this.initDialogsShown) + hash2;
    }

    public final String toString() {
        // Lists every field by name in declaration order, in the form MainUiState(profile=...,
        // initDialogsShown=...).
        StringBuilder sb = new StringBuilder("MainUiState(profile=");
        sb.append(this.profile);
        sb.append(", inputNameDialogShown=");
        sb.append(this.inputNameDialogShown);
        sb.append(", isSplashCompleted=");
        HashUtils.appendBooleans(sb, this.isSplashCompleted, ", showSignInDialog=", this.showSignInDialog, ", quantityLimitation=");
        return b1_2.appendAndBuild(sb.append(this.quantityLimitation).append(", isLoading=").append(this.isLoading).append(", error=").append(this.error)
                .append(", rowSections=").append(this.rowSections).append(", cityName=").append(this.cityName).append(", isRefreshing=").append(this.isRefreshing)
                .append(", initDialogsShown="), this.initDialogsShown, ")");
    }
}
