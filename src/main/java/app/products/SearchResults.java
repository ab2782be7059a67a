/*
 * Immutable input for a search page: a request id, the Products found and two lists. Equality,
 * hashing and toString cover all four fields. The second constructor builds an empty result, and
 * SearchResultsContinuation turns an instance into FoundSearchResults.
 */
package app.products;

import java.util.List;

import collections.ListHashUtils;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import ru.teltaro.android.domen.model.product.Products;

public final class SearchResults {
    public final int requestId;
    public final Products products;
    public final List suggestions;
    public final List substances;

    /**
     * Only products is null-checked; hashCode also calls methods on substances.
     */
    public SearchResults(int requestId, Products products, List suggestions, List substances) {
        Intrinsics.checkNotNullParameter(products, "products");
        this.requestId = requestId;
        this.products = products;
        this.suggestions = suggestions;
        this.substances = substances;
    }

    /**
     * Bit 1 of defaultsMask replaces requestId with 0. Example: (7, 1) gives id 0, and (7, 0)
     * keeps 7. Products and both lists are always empty.
     */
    public SearchResults(int requestId, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? 0 : requestId, new Products(), EmptyList.INSTANCE, EmptyList.INSTANCE);
    }

    /**
     * Compares the int id first, then products, suggestions and substances, and stops at the first
     * difference.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchResults)) {
            return false;
        }
        SearchResults other = (SearchResults) o;
        if (this.requestId != other.requestId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.products, other.products)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.suggestions, other.suggestions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.substances, other.substances)) {
            return false;
        }
        return true;
    }

    /**
     * Chains the fields in declaration order with multiplier 31. The suggestions step goes through
     * ListHashUtils.mixList.
     */
    @Override
    public final int hashCode() {
        int i = Integer.hashCode(this.requestId) * 31;
        int i1 = (this.products.hashCode() + i) * 31;
        int withSuggestions = ListHashUtils.mixList(this.suggestions, i1, 31);
        return this.substances.hashCode() + withSuggestions;
    }

    @Override
    public final String toString() {
        return "SearchResults(requestId=" + this.requestId + ", products=" + this.products + ", suggestions=" + this.suggestions + ", substances=" + this.substances + ")";
    }
}
