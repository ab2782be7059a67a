/*
 * An intent value holding the current search query text; two instances are equal exactly when
 * their query strings are equal.
 */
package app.map;

import kotlin.jvm.internal.Intrinsics;

public final class OnSearchQueryChanged extends OutletMapIntent {
    public final String query;

    /**
     * query must not be null, because hashCode calls query.hashCode() directly.
     */
    public OnSearchQueryChanged(String query) {
        // No null check happens here, so a null query is stored and fails only later, when
        // hashCode is called.
        this.query = query;
    }

    public final String getQuery() {
        return query;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null argument fails instanceof, so equals(null) returns false.
        if (!(o instanceof OnSearchQueryChanged)) {
            return false;
        }
        OnSearchQueryChanged other = (OnSearchQueryChanged) o;
        // Two changes with the same query compare equal.
        if (!Intrinsics.areEqual(query, other.query)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return query.hashCode();
    }

    @Override
    public final String toString() {
        return A0.b_2.m("OnSearchQueryChanged(query=", query, ")");
    }
}
