/*
 * Pairs a non-null OffersListPositionState with a flag saying whether the list should be placed at
 * its top. Equality covers both fields.
 */
package app.offers2;

import kotlin.jvm.internal.Intrinsics;

public final class OffersListPositionUpdate {
    public final boolean positionAtTop;
    public final OffersListPositionState state;

    public OffersListPositionUpdate(OffersListPositionState offersListPositionState, boolean z) {
        Intrinsics.checkNotNullParameter(offersListPositionState, "state");
        this.state = offersListPositionState;
        this.positionAtTop = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffersListPositionUpdate)) {
            return false;
        }
        OffersListPositionUpdate offersListPositionUpdate = (OffersListPositionUpdate) obj;
        // The states are compared through their own equals, so two updates match when every key
        // and flag inside the state matches.
        if (Intrinsics.areEqual(this.state, offersListPositionUpdate.state) && this.positionAtTop == offersListPositionUpdate.positionAtTop) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is state.hashCode() * 31 plus the flag's hash, which relies on the constructor
        // rejecting a null state.
        return Boolean.hashCode(this.positionAtTop) + (this.state.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OffersListPositionUpdate(state=" + this.state + ", positionAtTop=" + this.positionAtTop + ")";
    }
}
