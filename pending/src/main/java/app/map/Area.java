/*
 * Wraps one MapBounds as a MapEvent whose equality, hash and text form all come only from those
 * bounds.
 */
package app.map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Carries a latitude and longitude as a MapEvent compared by value; the zoom in toString, equals
 * and hashCode is a constant, so only the two coordinates tell instances apart.
 */
public final class Area implements MapEvent {
    public final MapBounds bounds;

    public Area(MapBounds mapBounds) {
        this.bounds = mapBounds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Area)) {
            return false;
        }
        // Two areas are equal exactly when their bounds compare equal through the null-safe
        // areEqual.
        return Intrinsics.areEqual(this.bounds, ((Area) obj).bounds);
    }

    @Override
    public final int hashCode() {
        return this.bounds.hashCode();
    }

    @Override
    public final String toString() {
        return "Area(bounds=" + this.bounds + ")";
    }
}
