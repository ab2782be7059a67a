/*
 * Intent carrying a latitude/longitude pair and whether it came from the user, with equals and
 * hashCode over all three.
 */
package app.map;

public final class OnUserLocation extends OutletMapIntent {
    public final double latitude;
    public final double longitude;
    public final boolean fromUser;

    public OnUserLocation(double latitude, double longitude, boolean fromUser) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.fromUser = fromUser;
    }

    public final boolean isFromUser() {
        return fromUser;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof OnUserLocation) {
                OnUserLocation other = (OnUserLocation) o;
                // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0. The
                // same coordinates with fromUser true and with fromUser false are still unequal.
                if (Double.compare(latitude, other.latitude) == 0 && Double.compare(longitude, other.longitude) == 0
                        && fromUser == other.fromUser) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with latitude's hash times 31 and folds in longitude. It then adds 1231
        // when fromUser is true or 1237 when it is false.
        int result = Double.hashCode(latitude) * 31;
        result = A0.b_2.d(longitude, result, 31);
        return Boolean.hashCode(fromUser) + result;
    }

    @Override
    public final String toString() {
        return "OnUserLocation(latitude=" + latitude + ", longitude=" + longitude + ", fromUser=" + fromUser + ")";
    }
}
