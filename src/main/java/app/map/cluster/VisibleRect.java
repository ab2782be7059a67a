/*
 * Immutable pair of LatLng corners compared and hashed by value. equals goes through
 * Intrinsics.areEqual, which accepts null corners, while hashCode calls hashCode on both corners
 * and so needs them non-null; the 31 multiplier makes swapped corners usually hash differently.
 */
package app.map.cluster;

import kotlin.jvm.internal.Intrinsics;

public final class VisibleRect {

    public final LatLng topLeft;
    public final LatLng bottomRight;

    public VisibleRect(LatLng topLeft, LatLng bottomRight) {
        this.topLeft = topLeft;
        this.bottomRight = bottomRight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisibleRect)) {
            return false;
        }
        VisibleRect visibleRect = (VisibleRect) obj;
        if (Intrinsics.areEqual(this.topLeft, visibleRect.topLeft) && Intrinsics.areEqual(this.bottomRight, visibleRect.bottomRight)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.bottomRight.hashCode() + ((this.topLeft.hashCode() + 0) * 31);
    }


    @Override
    public final String toString() {
        return "VisibleRect(topLeft=" + this.topLeft + ", bottomRight=" + this.bottomRight + ")";
    }
}
