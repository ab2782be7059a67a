/*
 * Immutable snapshot of the outlet search screen, which the view model publishes through a state
 * flow and replaces after each action. New states are built with copy$default, whose mask chooses,
 * field by field, between the source value and a supplied one. visibleOutlets derives the list to
 * show from rawOutlets and the two filter flags, and favorites take precedence. equals and
 * hashCode cover the same fields, so a StateFlow can skip a state equal to the current one.
 */
package app.outlets.search;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

import com.google.android.gms.internal.measurement.b1_2;

import app.presentation.flow.BaseState;

import util.HashUtils;



import extensions.BuilderExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import ru.teltaro.android.domen.model.ItemPlace;
import ru.teltaro.android.domen.model.Outlet;

public final class OutletsUiState extends BaseState {
    /**
     * Error text; the view model starts it as empty, and the constructor lets it be null.
     */
    public final String error;
    /**
     * True when the settings profile flow held a profile at the moment the view model was built.
     */
    public final boolean hasUser;
    public final boolean isLoading;
    public final String query;
    /**
     * Unfiltered outlets; visibleOutlets returns this very list when neither filter flag is set.
     */
    public final List<Outlet> rawOutlets;
    public final List<ItemPlace> searchedOutlets;
    public final ItemPlace searchedPlace;
    /**
     * Ignored by visibleOutlets while showFavorites is also true, because the favorites branch is
     * checked first.
     */
    public final boolean showAlreadyVisited;
    public final boolean showFavorites;
    /**
     * Set true by ClearFilters, by both filter toggles and by a place search; ResetFilters is the
     * only action that sets it false.
     */
    public final boolean clearMap;
    /**
     * Starts true; a filter toggle sets it to the new filter value, a place search sets it true,
     * and ClearFilters sets it false.
     */
    public final boolean moveCamera;
    /**
     * CITY initially, CURRENT_POSITION after a filter toggle, SEARCH_PLACE after a place search.
     */
    public final CameraTarget moveCameraTo;
    /**
     * None of the view model's branches set this true; ResetSearch sets it false.
     */
    public final boolean showSignInDialog;
    public final List<String> recentOutletQueries;
    public final NoUserLocation userLocation;

    public OutletsUiState(boolean isLoading, String error, boolean hasUser, List<Outlet> rawOutlets, List<ItemPlace> searchedOutlets, String query, ItemPlace searchedPlace, boolean showFavorites, boolean showAlreadyVisited, boolean clearMap, boolean moveCamera, CameraTarget moveCameraTo, boolean showSignInDialog, List<String> recentOutletQueries, NoUserLocation userLocation) {
        super();
        // Only five reference fields are null-checked here; error, query and searchedPlace may be
        // null, although copy$default rejects a null query.
        Intrinsics.checkNotNullParameter(rawOutlets, "rawOutlets");
        Intrinsics.checkNotNullParameter(searchedOutlets, "searchedOutlets");
        Intrinsics.checkNotNullParameter(moveCameraTo, "moveCameraTo");
        Intrinsics.checkNotNullParameter(recentOutletQueries, "recentOutletQueries");
        Intrinsics.checkNotNullParameter(userLocation, "userLocation");
        this.isLoading = isLoading;
        this.error = error;
        this.hasUser = hasUser;
        this.rawOutlets = rawOutlets;
        this.searchedOutlets = searchedOutlets;
        this.query = query;
        this.searchedPlace = searchedPlace;
        this.showFavorites = showFavorites;
        this.showAlreadyVisited = showAlreadyVisited;
        this.clearMap = clearMap;
        this.moveCamera = moveCamera;
        this.moveCameraTo = moveCameraTo;
        this.showSignInDialog = showSignInDialog;
        this.recentOutletQueries = recentOutletQueries;
        this.userLocation = userLocation;
    }

    // A set bit in mask keeps the matching field of source; searchedOutlets otherwise becomes empty.
    public static OutletsUiState copy$default(OutletsUiState source, boolean isLoading, String error, boolean hasUser, List rawOutlets, String query, ItemPlace searchedPlace, boolean showFavorites, boolean showAlreadyVisited, boolean clearMap, boolean moveCamera, CameraTarget moveCameraTo, boolean showSignInDialog, List recentOutletQueries, int mask) {
        // Bits follow field order (1 isLoading, 2 error, … 16384 userLocation). For example, mask
        // 28671 has bits 1 to 2048 set and 4096 clear, so showSignInDialog takes the argument and
        // every other field comes from source.
        boolean newIsLoading = (mask & 1) != 0 ? source.isLoading : isLoading;
        String newError = (mask & 2) != 0 ? source.error : error;
        boolean newHasUser = (mask & 4) != 0 ? source.hasUser : hasUser;
        List newRawOutlets = (mask & 8) != 0 ? source.rawOutlets : rawOutlets;
        List newSearchedOutlets = (mask & 16) != 0 ? source.searchedOutlets : EmptyList.INSTANCE;
        String newQuery = (mask & 32) != 0 ? source.query : query;
        ItemPlace newSearchedPlace = (mask & 64) != 0 ? source.searchedPlace : searchedPlace;
        boolean newShowFavorites = (mask & 128) != 0 ? source.showFavorites : showFavorites;
        boolean newShowAlreadyVisited = (mask & 256) != 0 ? source.showAlreadyVisited : showAlreadyVisited;
        boolean newClearMap = (mask & 512) != 0 ? source.clearMap : clearMap;
        boolean newMoveCamera = (mask & 1024) != 0 ? source.moveCamera : moveCamera;
        CameraTarget newMoveCameraTo = (mask & 2048) != 0 ? source.moveCameraTo : moveCameraTo;
        boolean newShowSignInDialog = (mask & 4096) != 0 ? source.showSignInDialog : showSignInDialog;
        List newRecentOutletQueries = (mask & 8192) != 0 ? source.recentOutletQueries : recentOutletQueries;
        NoUserLocation newUserLocation = (mask & 16384) != 0 ? source.userLocation : null;
        // Dereferencing source makes a null source fail before any state is built.
        source.getClass();
        // These checks run after the merge, so a kept source value and a supplied one are
        // validated alike.
        Intrinsics.checkNotNullParameter(newRawOutlets, "rawOutlets");
        Intrinsics.checkNotNullParameter(newSearchedOutlets, "searchedOutlets");
        Intrinsics.checkNotNullParameter(newQuery, "query");
        Intrinsics.checkNotNullParameter(newMoveCameraTo, "moveCameraTo");
        Intrinsics.checkNotNullParameter(newRecentOutletQueries, "recentOutletQueries");
        Intrinsics.checkNotNullParameter(newUserLocation, "userLocation");
        return new OutletsUiState(newIsLoading, newError, newHasUser, newRawOutlets, newSearchedOutlets, newQuery, newSearchedPlace, newShowFavorites, newShowAlreadyVisited, newClearMap, newMoveCamera, newMoveCameraTo, newShowSignInDialog, newRecentOutletQueries, newUserLocation);
    }

    /**
     * Returns a new list, in rawOutlets order, of the outlets whose isAlreadyVisited is true; the
     * list is empty when none are.
     */
    public final ArrayList visitedOutlets() {
        ArrayList arrayList = new ArrayList();
        for (Outlet outlet : this.rawOutlets) {
            if (outlet.isAlreadyVisited()) {
                arrayList.add(outlet);
            }
        }
        return arrayList;
    }

    /**
     * Same as visitedOutlets but keeps the outlets whose isFavorite is true, again as a fresh
     * list.
     */
    public final ArrayList favoriteOutlets() {
        ArrayList arrayList = new ArrayList();
        for (Outlet outlet : this.rawOutlets) {
            if (outlet.isFavorite()) {
                arrayList.add(outlet);
            }
        }
        return arrayList;
    }

    public final List<Outlet> visibleOutlets() {
        // Favorites win: with both flags true and 5 raw outlets, of which 2 are favorites and 3
        // are visited, the result holds the 2 favorites.
        if (this.showFavorites) {
            return favoriteOutlets();
        }
        // With neither flag set, callers get rawOutlets itself rather than a copy; only the
        // filtered branches build a fresh list.
        return this.showAlreadyVisited ? visitedOutlets() : this.rawOutlets;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutletsUiState)) {
            return false;
        }
        OutletsUiState outletsUiState = (OutletsUiState) obj;
        // Fields are compared in declaration order, primitives with != and references with
        // areEqual, which treats two nulls as equal.
        if (this.isLoading != outletsUiState.isLoading) return false;
        if (!Intrinsics.areEqual(this.error, outletsUiState.error)) return false;
        if (this.hasUser != outletsUiState.hasUser) return false;
        if (!Intrinsics.areEqual(this.rawOutlets, outletsUiState.rawOutlets)) return false;
        if (!Intrinsics.areEqual(this.searchedOutlets, outletsUiState.searchedOutlets)) return false;
        if (!Intrinsics.areEqual(this.query, outletsUiState.query)) return false;
        if (!Intrinsics.areEqual(this.searchedPlace, outletsUiState.searchedPlace)) return false;
        if (this.showFavorites != outletsUiState.showFavorites) return false;
        if (this.showAlreadyVisited != outletsUiState.showAlreadyVisited) return false;
        if (this.clearMap != outletsUiState.clearMap) return false;
        if (this.moveCamera != outletsUiState.moveCamera) return false;
        // moveCameraTo is compared by identity rather than by equals.
        if (this.moveCameraTo != outletsUiState.moveCameraTo) return false;
        if (this.showSignInDialog != outletsUiState.showSignInDialog) return false;
        if (!Intrinsics.areEqual(this.recentOutletQueries, outletsUiState.recentOutletQueries)) return false;
        return Intrinsics.areEqual(this.userLocation, outletsUiState.userLocation);
    }

    @Override
    public final int hashCode() {
        // Folds in the same fifteen fields that equals compares, in the same order and with
        // multiplier 31, so equal states produce equal hashes.
        int hash1 = HashUtils.addBooleanHash(b1_2.hashStep(Boolean.hashCode(this.isLoading) * 31, this.error, 31), 31, this.hasUser);
        int hash2 = BuilderExtensionsKt.addHash(this.rawOutlets, hash1, 31);
        int hash3 = b1_2.hashStep(BuilderExtensionsKt.addHash(this.searchedOutlets, hash2, 31), this.query, 31);
        ItemPlace place = this.searchedPlace;
        // A null searchedPlace contributes 0 before the multiply.
        int hash5 = (hash3 + (place == null ? 0 : place.hashCode())) * 31;
        int hash6 = HashUtils.addBooleanHash(HashUtils.addBooleanHash(HashUtils.addBooleanHash(HashUtils.addBooleanHash(hash5, 31, this.showFavorites), 31, this.showAlreadyVisited), 31, this.clearMap), 31, this.moveCamera);
        int hash7 = HashUtils.addBooleanHash((this.moveCameraTo.hashCode() + hash6) * 31, 31, this.showSignInDialog);
        // userLocation is added last, with no further multiply.
        return this.userLocation.hashCode() + BuilderExtensionsKt.addHash(this.recentOutletQueries, hash7, 31);
    }

    @Override
    public final String toString() {
        // Produces OutletsUiState(isLoading=…, error=…, …), with every field in constructor order.
        StringBuilder builder = HashUtils.builderOf("OutletsUiState(isLoading=", this.isLoading, ", error=", this.error, ", hasUser=");
        builder.append(this.hasUser);
        builder.append(", rawOutlets=");
        builder.append(this.rawOutlets);
        builder.append(", searchedOutlets=");
        builder.append(this.searchedOutlets);
        builder.append(", query=");
        builder.append(this.query);
        builder.append(", searchedPlace=");
        builder.append(this.searchedPlace);
        builder.append(", showFavorites=");
        builder.append(this.showFavorites);
        builder.append(", showAlreadyVisited=");
        HashUtils.appendBooleans(builder, this.showAlreadyVisited, ", clearMap=", this.clearMap, ", moveCamera=");
        builder.append(this.moveCamera);
        builder.append(", moveCameraTo=");
        builder.append(this.moveCameraTo);
        builder.append(", showSignInDialog=");
        builder.append(this.showSignInDialog);
        builder.append(", recentOutletQueries=");
        builder.append(this.recentOutletQueries);
        builder.append(", userLocation=");
        builder.append(this.userLocation);
        builder.append(")");
        return builder.toString();
    }
}
