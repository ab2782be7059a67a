package app.map;

import app.util.HashUtils;

public final class Center implements MapEvent {
    public final double latitude;
    public final double longitude;

    public Center(double d, double d2) {
        this.latitude = d;
        this.longitude = d2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Center)) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, which plain == would
        // not.
        Center center = (Center) obj;
        // The zoom is fixed at 18.0 for every center.
        return Double.compare(this.latitude, center.latitude) == 0 && Double.compare(this.longitude, center.longitude) == 0 && Float.compare(18.0F, 18.0F) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from the latitude's hash times 31, mixes in the longitude through
        // HashUtils.hashDouble and adds the constant zoom's hash, so centers that compare equal
        // hash equally.
        return Float.hashCode(18.0F) + HashUtils.hashDouble(this.longitude, Double.hashCode(this.latitude) * 31, 31);
    }

    @Override
    public final String toString() {
        return "Center(latitude=" + this.latitude + ", longitude=" + this.longitude + ", zoom=18.0)";
    }
}
