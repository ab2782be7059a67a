/*
 * A value holding every input that decides how offer pins are drawn: outlet and cluster lists, the
 * selected outlet, the price-from flag, and optional search and user coordinates. equals and
 * hashCode cover all eight fields, with lists compared through their own equals. Two snapshots
 * built from equal data are therefore equal, which lets snapshots be compared to tell whether any
 * pin input changed.
 */
package app.offers2;

import helpers.HashHelpers;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

public final class OffersPinSnapshot {
    public final List outlets;
    public final List clusters;
    public final String selectedOutletId;
    public final boolean showPinPriceFrom;
    /**
     * Nullable coordinates: null means the point is absent, and it hashes to 0.
     */
    public final Double searchLatitude;
    public final Double searchLongitude;
    public final Double userLatitude;
    public final Double userLongitude;

    public OffersPinSnapshot(List outlets, List clusters, String selectedOutletId, boolean showPinPriceFrom, Double searchLatitude, Double searchLongitude, Double userLatitude, Double userLongitude) {
        this.outlets = outlets;
        this.clusters = clusters;
        this.selectedOutletId = selectedOutletId;
        this.showPinPriceFrom = showPinPriceFrom;
        this.searchLatitude = searchLatitude;
        this.searchLongitude = searchLongitude;
        this.userLatitude = userLatitude;
        this.userLongitude = userLongitude;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal, so coordinates absent on both sides match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffersPinSnapshot)) {
            return false;
        }
        OffersPinSnapshot offersPinSnapshot = (OffersPinSnapshot) obj;
        if (!Intrinsics.areEqual((Object) this.outlets, (Object) offersPinSnapshot.outlets) || !Intrinsics.areEqual((Object) this.clusters, (Object) offersPinSnapshot.clusters) || !Intrinsics.areEqual((Object) this.selectedOutletId, (Object) offersPinSnapshot.selectedOutletId) || this.showPinPriceFrom != offersPinSnapshot.showPinPriceFrom || !Intrinsics.areEqual((Object) this.searchLatitude, (Object) offersPinSnapshot.searchLatitude) || !Intrinsics.areEqual((Object) this.searchLongitude, (Object) offersPinSnapshot.searchLongitude) || !Intrinsics.areEqual((Object) this.userLatitude, (Object) offersPinSnapshot.userLatitude) || !Intrinsics.areEqual((Object) this.userLongitude, (Object) offersPinSnapshot.userLongitude)) {
            return false;
        }
        return true;
    }

    /**
     * A 31-multiplier chain over the fields in declaration order, with nulls hashing to 0. outlets
     * must be non-null because its hashCode is called directly.
     */
    @Override
    public final int hashCode() {
        int selectedHash;
        int searchLatitudeHash;
        int searchLongitudeHash;
        int userLatitudeHash;
        int userLongitudeHash;
        // HashHelpers.addHash folds clusters into the outlets hash, and HashUtils.hashBoolean then
        // folds in the price-from flag.
        int clustersHash = HashHelpers.addHash(this.clusters, this.outlets.hashCode() * 31, 31);
        String str = this.selectedOutletId;
        if (str == null) {
            selectedHash = 0;
        } else {
            selectedHash = str.hashCode();
        }
        int flagHash = HashUtils.hashBoolean((clustersHash + selectedHash) * 31, 31, this.showPinPriceFrom);
        Double searchLatitude = this.searchLatitude;
        if (searchLatitude == null) {
            searchLatitudeHash = 0;
        } else {
            searchLatitudeHash = searchLatitude.hashCode();
        }
        int result = (flagHash + searchLatitudeHash) * 31;
        Double searchLongitude = this.searchLongitude;
        if (searchLongitude == null) {
            searchLongitudeHash = 0;
        } else {
            searchLongitudeHash = searchLongitude.hashCode();
        }
        result = (result + searchLongitudeHash) * 31;
        Double userLatitude = this.userLatitude;
        if (userLatitude == null) {
            userLatitudeHash = 0;
        } else {
            userLatitudeHash = userLatitude.hashCode();
        }
        result = (result + userLatitudeHash) * 31;
        Double userLongitude = this.userLongitude;
        if (userLongitude == null) {
            userLongitudeHash = 0;
        } else {
            userLongitudeHash = userLongitude.hashCode();
        }
        return result + userLongitudeHash;
    }

    @Override
    public final String toString() {
        List list = this.outlets;
        List list2 = this.clusters;
        String str = this.selectedOutletId;
        boolean showPinPriceFrom = this.showPinPriceFrom;
        // Prints every field, including null for absent ones.
        return "OffersPinSnapshot(outlets=" + list + ", clusters=" + list2 + ", selectedOutletId=" + str + ", showPinPriceFrom=" + showPinPriceFrom + ", searchLatitude=" + this.searchLatitude + ", searchLongitude=" + this.searchLongitude + ", userLatitude=" + this.userLatitude + ", userLongitude=" + this.userLongitude + ")";
    }
}
