/*
 * Immutable snapshot of the sales screen: loading flag, error text, an optional referral sale, the
 * loaded sales with their total count, the available tags and the selected tags. SalesViewModel
 * keeps it in a MutableStateFlow. Every writer in these files builds the next value with copy
 * inside a compareAndSet loop. getSelectedSlugs turns the selection into the slug list handed to
 * the page loader.
 */
package app.sales;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.b1_2;

import app.presentation.flow.BaseState;

import java.util.ArrayList;
import java.util.List;

import ru.teltaro.android.domen.model.Sale;
import ru.teltaro.android.domen.model.Tag;


public final class SalesUiState extends BaseState {
    public final boolean isLoading;
    /**
     * Starts as "" in SalesViewModel; copy throws if the merged error is null.
     */
    public final String error;
    public final Sale referralSale;
    public final List sales;
    public final int totalCount;
    public final List rawTags;
    /**
     * Kept in tap order, because ToggleTagAction appends newly selected tags at the end.
     */
    public final List selectedTags;

    public SalesUiState(boolean isLoading, String error, Sale referralSale, List sales, int totalCount, List rawTags, List selectedTags) {
        super();
        Intrinsics.checkNotNullParameter(sales, "sales");
        Intrinsics.checkNotNullParameter(rawTags, "rawTags");
        Intrinsics.checkNotNullParameter(selectedTags, "selectedTags");
        this.isLoading = isLoading;
        this.error = error;
        this.referralSale = referralSale;
        this.sales = sales;
        this.totalCount = totalCount;
        this.rawTags = rawTags;
        this.selectedTags = selectedTags;
    }

    // A set bit in flags keeps the current value of that field
    public static SalesUiState copy(SalesUiState uiState, boolean isLoading, String error, Sale referralSale, List sales, int totalCount, List rawTags, ArrayList selectedTags, int flags) {
        // Example: flags 63 (bits 1 to 32 set) keeps the first six fields and replaces only
        // selectedTags, which is how ToggleTagAction calls it. Flags 0 would take every field from
        // the arguments.
        boolean newIsLoading = (flags & 1) != 0 ? uiState.isLoading : isLoading;
        String newError = (flags & 2) != 0 ? uiState.error : error;
        Sale newReferralSale = (flags & 4) != 0 ? uiState.referralSale : referralSale;
        List newSales = (flags & 8) != 0 ? uiState.sales : sales;
        int newTotalCount = (flags & 16) != 0 ? uiState.totalCount : totalCount;
        List newRawTags = (flags & 32) != 0 ? uiState.rawTags : rawTags;
        List newSelectedTags = (flags & 64) != 0 ? uiState.selectedTags : selectedTags;
        uiState.getClass();
        // The checks run on the merged values, so a caller may pass null for any of these only
        // when the matching bit keeps a non-null stored value.
        Intrinsics.checkNotNullParameter(newError, "error");
        Intrinsics.checkNotNullParameter(newSales, "sales");
        Intrinsics.checkNotNullParameter(newRawTags, "rawTags");
        Intrinsics.checkNotNullParameter(newSelectedTags, "selectedTags");
        return new SalesUiState(newIsLoading, newError, newReferralSale, newSales, newTotalCount, newRawTags, newSelectedTags);
    }

    public final ArrayList getSelectedSlugs() {
        Iterable iterable = this.selectedTags;
        // collectionSizeOrDefault gives the size of a Collection and 10 for any other iterable;
        // the value is used only as the starting capacity.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object obj : iterable) {
            // One slug per selected tag, in selection order. An empty selection gives an empty
            // list, and each call builds a new list.
            list.add(((Tag) obj).getSlug());
        }
        return list;
    }

    /**
     * Lists are compared with equals, so two states holding different list objects with equal
     * contents are equal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SalesUiState)) {
            return false;
        }
        SalesUiState uiState = (SalesUiState) other;
        if (this.isLoading != uiState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, uiState.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referralSale, uiState.referralSale)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sales, uiState.sales)) {
            return false;
        }
        if (this.totalCount != uiState.totalCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rawTags, uiState.rawTags)) {
            return false;
        }
        return Intrinsics.areEqual(this.selectedTags, uiState.selectedTags);
    }

    public final int hashCode() {
        int result = Boolean.hashCode(this.isLoading) * 31;
        result = b1_2.hashStep(result, this.error, 31);
        Sale sale = this.referralSale;
        // referralSale may be null, unlike the list fields, which the constructor passes to
        // Intrinsics.checkNotNullParameter.
        result = (result + (sale == null ? 0 : sale.hashCode())) * 31;
        result = b1_2.hashStep(result, this.sales, 31);
        // totalCount is added as it is, then the running total is multiplied by 31 like the other
        // fields.
        result = (result + this.totalCount) * 31;
        result = b1_2.hashStep(result, this.rawTags, 31);
        // These steps hash the same seven fields that equals compares, so equal states hash
        // equally.
        return this.selectedTags.hashCode() + result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SalesUiState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", referralSale=");
        sb.append(this.referralSale);
        sb.append(", sales=");
        sb.append(this.sales);
        sb.append(", totalCount=");
        sb.append(this.totalCount);
        sb.append(", rawTags=");
        sb.append(this.rawTags);
        sb.append(", selectedTags=");
        sb.append(this.selectedTags);
        sb.append(")");
        return sb.toString();
    }
}
