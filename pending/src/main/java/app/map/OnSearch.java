/*
 * An intent value for a search request, holding a required query text and an optional latitude and
 * longitude. Equality and hashing use all three fields in the same order, so equal instances also
 * hash the same and can be used as map keys or deduplicated.
 */
package app.map;

import kotlin.jvm.internal.Intrinsics;

/**
 * A search query with an optional position. latitude and longitude may be null, but query may not.
 */
public final class OnSearch extends OutletMapIntent {
    public final String query;
    public final Double latitude;
    public final Double longitude;

    public OnSearch(String query, Double latitude, Double longitude) {
        super();
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final Double getLatitude() {
        return latitude;
    }

    public final Double getLongitude() {
        return longitude;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnSearch)) {
            return false;
        }
        OnSearch other = (OnSearch) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. A search with
        // no position therefore matches another search with no position, but not one that has
        // coordinates.
        if (!Intrinsics.areEqual(query, other.query)) {
            return false;
        }
        // Boxed Double equality compares bit patterns, so 0.0 and -0.0 differ here while NaN
        // equals NaN, which matches Double.hashCode.
        if (!Intrinsics.areEqual(latitude, other.latitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(longitude, other.longitude)) {
            return false;
        }
        return true;
    }

    /**
     * A null coordinate hashes as 0. Example: query "a" (hash 97) with both coordinates null gives
     * (97*31+0)*31+0 = 93217.
     */
    @Override
    public final int hashCode() {
        int result = query.hashCode() * 31;
        Double latitude = this.latitude;
        result = (result + (latitude == null ? 0 : latitude.hashCode())) * 31;
        Double longitude = this.longitude;
        return result + (longitude != null ? longitude.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "OnSearch(query=" + query + ", latitude=" + latitude + ", longitude=" + longitude + ")";
    }
}
