/*
 * Immutable value holding one page of search output: the request id, the built items, the total
 * count and two lists. Equality, hashing and toString cover all five fields.
 * SearchResultsContinuation creates it from a SearchResults.
 */
package app.products;

import java.util.ArrayList;
import java.util.List;

import util.HashUtils;
import collections.ListHashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FoundSearchResults {
    public final ArrayList items;
    public final int requestId;
    public final List suggestions;
    public final List substances;
    public final int totalCount;

    /**
     * Only suggestions and substances are null-checked. items must also be non-null, because
     * equals and hashCode call methods on it.
     */
    public FoundSearchResults(int requestId, ArrayList items, int totalCount, List suggestions, List substances) {
        Intrinsics.checkNotNullParameter(suggestions, "suggestions");
        Intrinsics.checkNotNullParameter(substances, "substances");
        this.requestId = requestId;
        this.items = items;
        this.totalCount = totalCount;
        this.suggestions = suggestions;
        this.substances = substances;
    }

    /**
     * Returns true for the same instance, and otherwise needs every field equal. The int fields
     * are compared directly, and the lists through equals or Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FoundSearchResults) {
                FoundSearchResults other = (FoundSearchResults) o;
                if (this.requestId == other.requestId && this.items.equals(other.items) && this.totalCount == other.totalCount && Intrinsics.areEqual(this.suggestions, other.suggestions) && Intrinsics.areEqual(this.substances, other.substances)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Chains the fields in declaration order with multiplier 31. The totalCount and suggestions
     * steps go through HashUtils.combine and ListHashUtils.mixList.
     */
    @Override
    public final int hashCode() {
        int i = Integer.hashCode(this.requestId) * 31;
        int i1 = (this.items.hashCode() + i) * 31;
        int withTotal = HashUtils.combine(this.totalCount, i1, 31);
        int withSuggestions = ListHashUtils.mixList(this.suggestions, withTotal, 31);
        return this.substances.hashCode() + withSuggestions;
    }

    @Override
    public final String toString() {
        return "FoundSearchResults(requestId=" + this.requestId + ", items=" + this.items + ", totalCount=" + this.totalCount + ", suggestions=" + this.suggestions + ", substances=" + this.substances + ")";
    }
}
