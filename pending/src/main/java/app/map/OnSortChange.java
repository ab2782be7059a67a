/*
 * Intent carrying one OutletSort, compared and hashed by it alone.
 */
package app.map;

import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.domen.model.outlets.OutletSort;

public final class OnSortChange extends OutletMapIntent {
    public final OutletSort sort;

    public OnSortChange(OutletSort sort) {
        super();
        // Null is rejected here with "sort" in the message, which is what lets hashCode call
        // sort.hashCode() unguarded.
        Intrinsics.checkNotNullParameter(sort, "sort");
        this.sort = sort;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnSortChange)) {
            return false;
        }
        OnSortChange other = (OnSortChange) o;
        // Reference comparison of the two sort values.
        return sort == other.sort;
    }

    @Override
    public final int hashCode() {
        return sort.hashCode();
    }

    @Override
    public final String toString() {
        return "OnSortChange(sort=" + sort + ")";
    }
}
