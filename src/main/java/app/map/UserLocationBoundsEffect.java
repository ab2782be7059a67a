package app.map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs map bounds with a request id. Because the id takes part in equality, two effects with
 * identical bounds but different ids are unequal and can be told apart.
 */
public final class UserLocationBoundsEffect {
    public final MapBounds bounds;
    public final long requestId;

    public UserLocationBoundsEffect(MapBounds mapBounds, long j) {
        this.bounds = mapBounds;
        this.requestId = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserLocationBoundsEffect)) {
            return false;
        }
        UserLocationBoundsEffect userLocationBoundsEffect = (UserLocationBoundsEffect) obj;
        // Bounds are compared with the null-safe areEqual and ids with ==, so both must match.
        return Intrinsics.areEqual(this.bounds, userLocationBoundsEffect.bounds) && this.requestId == userLocationBoundsEffect.requestId;
    }

    @Override
    public final int hashCode() {
        // Multiplies the bounds hash by 31 and adds the id's hash, keeping equal effects on equal
        // hashes.
        return Long.hashCode(this.requestId) + (this.bounds.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UserLocationBoundsEffect(bounds=" + this.bounds + ", requestId=" + this.requestId + ")";
    }
}
