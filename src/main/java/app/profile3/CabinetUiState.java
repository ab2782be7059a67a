/*
 * Immutable snapshot of the profile screen: the user profile, loading, refresh and error flags,
 * avatar, the phone-code login fields with their timer, city, orders and static info. Updates go
 * through copy, which builds a new instance from an existing one and a bit mask that chooses,
 * field by field, whether to keep the old value or take the argument. As a ProductActionState it
 * answers the cart and favorite queries from its own dialog and splash flags and gives fixed
 * answers for quantity and availability. equals, hashCode and toString all walk the fields in the
 * same declared order.
 */
package app.profile3;

import collections.ListHashUtils;
import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.List;

import app.product.action.ProductActionState;
import util.HashUtils;
import ru.teltaro.android.domen.model.Login;
import ru.teltaro.android.domen.model.UserProfile;
import ru.teltaro.android.domen.model.static_info.ProfileStaticInfoDomain;

public final class CabinetUiState extends ProductActionState {
    public final UserProfile profile;
    public final boolean inputNameDialogShown;
    public final boolean isSplashCompleted;
    public final boolean isLoading;
    public final String error;
    public final Uri avatar;
    public final Boolean isValidCode;
    public final String codeError;
    public final Long codeRequestedAtMillis;
    public final Login loginData;
    public final int timerSeconds;
    public final ProfileSource fragmentState;
    public final String phoneNumber;
    public final String previousPhoneNumber;
    public final String code;
    public final String cityName;
    public final List orderList;
    public final List<ProfileStaticInfoDomain> staticInfo;
    public final boolean isRefreshing;

    public CabinetUiState(
            UserProfile userProfile,
            boolean inputNameDialogShown,
            boolean isSplashCompleted,
            boolean isLoading,
            String error,
            Uri uri,
            Boolean isValidCode,
            String codeError,
            Long codeRequestedAtMillis,
            Login loginData,
            int timerSeconds,
            ProfileSource fragmentState,
            String phoneNumber,
            String previousPhoneNumber,
            String code,
            String cityName,
            List orderList,
            List staticInfo,
            boolean isRefreshing) {
        // orderList and staticInfo fail at once if null; every other reference argument may be
        // null, though hashCode and equals expect fragmentState, phoneNumber, previousPhoneNumber,
        // code and cityName to be set.
        super();
        Intrinsics.checkNotNullParameter(orderList, "orderList");
        Intrinsics.checkNotNullParameter(staticInfo, "staticInfo");
        this.profile = userProfile;
        this.inputNameDialogShown = inputNameDialogShown;
        this.isSplashCompleted = isSplashCompleted;
        this.isLoading = isLoading;
        this.error = error;
        this.avatar = uri;
        this.isValidCode = isValidCode;
        this.codeError = codeError;
        this.codeRequestedAtMillis = codeRequestedAtMillis;
        this.loginData = loginData;
        this.timerSeconds = timerSeconds;
        this.fragmentState = fragmentState;
        this.phoneNumber = phoneNumber;
        this.previousPhoneNumber = previousPhoneNumber;
        this.code = code;
        this.cityName = cityName;
        this.orderList = orderList;
        this.staticInfo = staticInfo;
        this.isRefreshing = isRefreshing;
    }

    // Each set bit of mask keeps the value of state instead of the given argument.
    public static CabinetUiState copy(
            CabinetUiState state,
            UserProfile userProfile,
            boolean inputNameDialogShown,
            boolean isLoading,
            String error,
            Uri uri,
            Boolean isValidCode,
            String codeError,
            Long codeRequestedAtMillis,
            Login loginData,
            int timerSeconds,
            ProfileSource fragmentState,
            String phoneNumber,
            String previousPhoneNumber,
            String code,
            String cityName,
            List orderList,
            List staticInfo,
            boolean isRefreshing,
            int mask) {
        // Mask bits go by position: 1 profile, 2 inputNameDialogShown, then 32 isLoading doubling
        // per field in constructor order up to 131072 cityName, then 262144 orderList, 524288
        // staticInfo and 1048576 isRefreshing. To change only isLoading, pass 2097151 (bits 0 to
        // 20) minus 32, that is 2097119: every field is kept from state except isLoading. With
        // mask 0 every argument is used as given.
        UserProfile newProfile = (mask & 1) != 0 ? state.profile : userProfile;
        boolean newInputNameDialogShown = (mask & 2) != 0 ? state.inputNameDialogShown : inputNameDialogShown;
        List newOrderList = (mask & 262144) != 0 ? state.orderList : orderList;
        List newStaticInfo = (mask & 524288) != 0 ? state.staticInfo : staticInfo;
        boolean newIsRefreshing =
                (mask & 1048576) != 0 ? state.isRefreshing : isRefreshing;
        // isSplashCompleted has no argument and is always carried over from state, so copy can
        // never change it.
        return new CabinetUiState(
                newProfile,
                newInputNameDialogShown,
                state.isSplashCompleted,
                (mask & 32) != 0 ? state.isLoading : isLoading,
                (mask & 64) != 0 ? state.error : error,
                (mask & 128) != 0 ? state.avatar : uri,
                (mask & 256) != 0 ? state.isValidCode : isValidCode,
                (mask & 512) != 0 ? state.codeError : codeError,
                (mask & 1024) != 0 ? state.codeRequestedAtMillis : codeRequestedAtMillis,
                (mask & 2048) != 0 ? state.loginData : loginData,
                (mask & 4096) != 0 ? state.timerSeconds : timerSeconds,
                (mask & 8192) != 0 ? state.fragmentState : fragmentState,
                (mask & 16384) != 0 ? state.phoneNumber : phoneNumber,
                (mask & 32768) != 0 ? state.previousPhoneNumber : previousPhoneNumber,
                (mask & 65536) != 0 ? state.code : code,
                (mask & 131072) != 0 ? state.cityName : cityName,
                newOrderList,
                newStaticInfo,
                newIsRefreshing);
    }

    /**
     * Cart permission here follows inputNameDialogShown, not any product data.
     */
    @Override
    public boolean canAddToCart() {
        return inputNameDialogShown;
    }

    @Override
    public UserProfile getUserProfile() {
        return profile;
    }

    /**
     * Quantity and availability are fixed at 0 and false for this state.
     */
    @Override
    public int getQuantity() {
        return 0;
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    /**
     * The favorite query reports isSplashCompleted.
     */
    @Override
    public boolean isFavorite() {
        return isSplashCompleted;
    }

    /**
     * showSignInDialog, quantityLimitation and screenEvent are printed as fixed values because no
     * such fields are stored here.
     */
    @Override
    public String toString() {
        return "CabinetUiState(profile=" + profile + ", inputNameDialogShown=" + inputNameDialogShown + ", isSplashCompleted=" + isSplashCompleted + ", showSignInDialog=false, quantityLimitation=0, isLoading=" + isLoading + ", error=" + error + ", avatar=" + avatar + ", isValidCode=" + isValidCode + ", codeError=" + codeError + ", codeRequestedAtMillis=" + codeRequestedAtMillis + ", loginData=" + loginData + ", timerSeconds=" + timerSeconds + ", fragmentState=" + fragmentState + ", phoneNumber=" + phoneNumber + ", previousPhoneNumber=" + previousPhoneNumber + ", code=" + code + ", cityName=" + cityName + ", orderList=" + orderList + ", staticInfo=" + staticInfo + ", isRefreshing=" + isRefreshing + ", screenEvent=null)";
    }

    /**
     * Fields are folded left to right with factor 31 in the toString order, with the constants
     * false and 0 mixed in where toString shows showSignInDialog and quantityLimitation. Because
     * it reads the same fields equals compares, equal states hash alike.
     */
    @Override
    public int hashCode() {
        UserProfile profile = this.profile;
        int hash = b1_2.hashStep(HashUtils.mixBoolean(HashUtils.mixInt(0,
                HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean((profile == null ? 0 : profile.hashCode()) * 31, 31, inputNameDialogShown), 31, isSplashCompleted), 31, false), 31),
                31, isLoading), error, 31);
        // Each nullable field adds 0 when null, then the running value is multiplied by 31 before
        // the next field.
        hash = (hash + (avatar == null ? 0 : avatar.hashCode())) * 31;
        hash = b1_2.hashStep((hash + (isValidCode == null ? 0 : isValidCode.hashCode())) * 31, codeError, 31);
        hash = (hash + (codeRequestedAtMillis == null ? 0 : codeRequestedAtMillis.hashCode())) * 31;
        hash = (hash + (loginData != null ? loginData.hashCode() : 0)) * 31;
        hash = HashUtils.mixInt(timerSeconds, hash, 31);
        // fragmentState.hashCode is called directly, so this needs fragmentState non-null.
        hash = b1_2.hashStep(b1_2.hashStep(b1_2.hashStep(b1_2.hashStep((fragmentState.hashCode() + hash) * 31, phoneNumber, 31), previousPhoneNumber, 31), code, 31), cityName, 31);
        hash = ListHashUtils.mixList(orderList, hash, 31);
        // staticInfo is mixed last before isRefreshing, matching its position in equals.
        return HashUtils.mixBoolean(ListHashUtils.mixList(staticInfo, hash, 31), 31, isRefreshing);
    }

    /**
     * Compares all nineteen stored fields; nullable ones go through Intrinsics.areEqual, which
     * treats two nulls as equal, and fragmentState is compared by reference.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CabinetUiState)) return false;
        CabinetUiState that = (CabinetUiState) obj;
        // phoneNumber, previousPhoneNumber, code and cityName are compared with this instance's
        // equals, so those four must be non-null on this side; the other object's may be null.
        return Intrinsics.areEqual(profile, that.profile)
           && inputNameDialogShown == that.inputNameDialogShown
           && isSplashCompleted == that.isSplashCompleted &&
               isLoading == that.isLoading &&
               Intrinsics.areEqual(error, that.error) &&
               Intrinsics.areEqual(avatar, that.avatar) &&
               Intrinsics.areEqual(isValidCode, that.isValidCode) &&
               Intrinsics.areEqual(codeError, that.codeError) &&
               Intrinsics.areEqual(codeRequestedAtMillis, that.codeRequestedAtMillis) &&
               Intrinsics.areEqual(loginData, that.loginData) &&
               timerSeconds == that.timerSeconds &&
               fragmentState == that.fragmentState &&
               phoneNumber.equals(that.phoneNumber) &&
               previousPhoneNumber.equals(that.previousPhoneNumber) &&
               code.equals(that.code) &&
               cityName.equals(that.cityName) && Intrinsics.areEqual(orderList, that.orderList) && Intrinsics.areEqual(staticInfo, that.staticInfo) && isRefreshing == that.isRefreshing;
    }
}
