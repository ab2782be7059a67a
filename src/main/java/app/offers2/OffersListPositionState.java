/*
 * Value object recording three things about the offers list. It holds the query the list was last
 * positioned for, a query still waiting to be positioned, and whether a load for that pending
 * query has been observed. Either key may be null. Equality and hash cover all three fields, so
 * two states are equal only when both keys are equal and the flag matches.
 */
package app.offers2;

import com.google.android.gms.internal.measurement.b1_2;

import kotlin.jvm.internal.Intrinsics;

public final class OffersListPositionState {
    public final boolean pendingLoadObserved;
    public final OffersListQueryKey pendingQuery;
    public final OffersListQueryKey positionedQuery;

    /**
     * The parameters are the positioned key, then the pending key, then the observed flag.
     */
    public OffersListPositionState(OffersListQueryKey offersListQueryKey, OffersListQueryKey offersListQueryKey2, boolean z) {
        this.positionedQuery = offersListQueryKey;
        this.pendingQuery = offersListQueryKey2;
        this.pendingLoadObserved = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffersListPositionState)) {
            return false;
        }
        OffersListPositionState offersListPositionState = (OffersListPositionState) obj;
        if (!Intrinsics.areEqual(this.positionedQuery, offersListPositionState.positionedQuery)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pendingQuery, offersListPositionState.pendingQuery)) {
            return false;
        }
        return this.pendingLoadObserved == offersListPositionState.pendingLoadObserved;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        OffersListQueryKey offersListQueryKey = this.positionedQuery;
        int i = 0;
        if (offersListQueryKey == null) {
            hashCode = 0;
        } else {
            hashCode = offersListQueryKey.hashCode();
        }
        // Null keys hash as 0. The result is (h(positioned) * 31 + h(pending)) * 31 + h(flag).
        int i2 = hashCode * 31;
        OffersListQueryKey offersListQueryKey2 = this.pendingQuery;
        if (offersListQueryKey2 != null) {
            i = offersListQueryKey2.hashCode();
        }
        return Boolean.hashCode(this.pendingLoadObserved) + ((i2 + i) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OffersListPositionState(positionedQuery=");
        sb.append(this.positionedQuery);
        sb.append(", pendingQuery=");
        sb.append(this.pendingQuery);
        sb.append(", pendingLoadObserved=");
        return b1_2.appendAndBuild(sb, this.pendingLoadObserved, ")");
    }

    /**
     * Convenience constructor driven by a default mask. If bit 0 of i is set, the given key is
     * replaced with null, and the pending key is always null with the flag false. Example: (key,
     * 0) gives positionedQuery = key, while (key, 1) gives a state with both keys null.
     */
    public OffersListPositionState(OffersListQueryKey offersListQueryKey, int i) {
        this((i & 1) != 0 ? null : offersListQueryKey, null, false);
    }
}
