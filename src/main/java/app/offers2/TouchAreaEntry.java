/*
 * Record stored by ExpandedTouchDelegate for each registered area: the target view, its enlarged
 * hit rectangle in host coordinates, and the TouchDelegate that forwards events to it. bounds
 * serves both the hit test and the centre-distance choice on ACTION_DOWN. delegate then receives
 * the rest of that gesture.
 */
package app.offers2;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TouchAreaEntry {
    public final Rect bounds;
    public final TouchDelegate delegate;
    public final View target;

    /**
     * Only target is checked for null, but hashCode below dereferences all three fields.
     */
    public TouchAreaEntry(View target2, Rect bounds2, TouchDelegate touchDelegate) {
        Intrinsics.checkNotNullParameter(target2, "target");
        this.target = target2;
        this.bounds = bounds2;
        this.delegate = touchDelegate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TouchAreaEntry)) {
            return false;
        }
        TouchAreaEntry entry = (TouchAreaEntry) obj;
        if (!Intrinsics.areEqual(this.target, entry.target)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bounds, entry.bounds)) {
            return false;
        }
        return Intrinsics.areEqual(this.delegate, entry.delegate);
    }

    @Override
    public final int hashCode() {
        // The hash is built as (h(target) * 31 + h(bounds)) * 31 + h(delegate).
        return this.delegate.hashCode() + ((this.bounds.hashCode() + (this.target.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The printed label is Entry, not the class name.
        return "Entry(target=" + this.target + ", bounds=" + this.bounds + ", delegate=" + this.delegate + ")";
    }
}
