package app.map;

import com.yandex.mapkit.geometry.Point;

/**
 * Pairs a MapKit Point with a fromCity flag as a value, so equality and hashing take both into
 * account.
 */
public final class InitialMapCenter {
    public final Point point;
    public final boolean fromCity;

    public InitialMapCenter(Point point, boolean z) {
        this.point = point;
        this.fromCity = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitialMapCenter)) {
            return false;
        }
        InitialMapCenter initialMapCenter = (InitialMapCenter) obj;
        // Equal only when Point.equals holds for both points and the flags match. The same point
        // with different flags gives unequal centers.
        return this.point.equals(initialMapCenter.point) && this.fromCity == initialMapCenter.fromCity;
    }

    @Override
    public final int hashCode() {
        // Takes the point's hash times 31 and adds the flag's hash, which stays consistent with
        // equals.
        return Boolean.hashCode(this.fromCity) + (this.point.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InitialMapCenter(point=" + this.point + ", fromCity=" + this.fromCity + ")";
    }
}
