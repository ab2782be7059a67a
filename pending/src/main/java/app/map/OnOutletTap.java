/*
 * Intent naming the tapped outlet by id, equal to and hashed by that id.
 */
package app.map;

import kotlin.jvm.internal.Intrinsics;

public final class OnOutletTap extends OutletMapIntent {
    public final String outletId;

    public OnOutletTap(String outletId) {
        super();
        // Throws with "outletId" named on null, which lets hashCode call outletId.hashCode()
        // directly.
        Intrinsics.checkNotNullParameter(outletId, "outletId");
        this.outletId = outletId;
    }

    public final String getOutletId() {
        return outletId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnOutletTap)) {
            return false;
        }
        OnOutletTap other = (OnOutletTap) o;
        // areEqual compares by content, so two taps on "a1" built separately are equal and share a
        // hash.
        if (!Intrinsics.areEqual(outletId, other.outletId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return outletId.hashCode();
    }

    @Override
    public final String toString() {
        return A0.b_2.m("OnOutletTap(outletId=", outletId, ")");
    }
}
