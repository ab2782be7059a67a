/*
 * Immutable state holding a nullable error, a map from FilterAlias to FilterItem, sets of removed
 * and added MultiItem values, a boolean flag and a nullable selected FilterItem.Multi. Changes are
 * made by building a new instance through copy, whose mask chooses which fields carry over from
 * the source; UpdateFilterSelection swaps such a copy into the view model's flow. equals and
 * hashCode cover all six stored fields. toString also reports isLoading as false, a constant that
 * is not stored.
 */
package app.filter;

import kotlin.jvm.internal.Intrinsics;

import util.HashUtils;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.presentation.flow.BaseState;
import ru.teltaro.android.domen.model.filter.FilterItem;

public final class ProductFilterUiState extends BaseState {
    /**
     * Nullable, and copy always takes it from the source state.
     */
    public final java.lang.String error;
    public final java.util.Map<ru.teltaro.android.domen.model.filter.FilterAlias, FilterItem> filtersWithApplied;
    public final java.util.Set<ru.teltaro.android.domen.model.filter.MultiItem> removedItemsSet;
    public final java.util.Set<ru.teltaro.android.domen.model.filter.MultiItem> addedItemsSet;
    public final boolean flagToUpdateUiState;
    public final FilterItem.Multi multiItemSelected;

    /**
     * The map and both sets must be non-null; error and multiItemSelected may be null.
     */
    public ProductFilterUiState(java.lang.String error, java.util.Map<ru.teltaro.android.domen.model.filter.FilterAlias, FilterItem> filtersWithApplied, java.util.Set<ru.teltaro.android.domen.model.filter.MultiItem> removedItemsSet, java.util.Set<ru.teltaro.android.domen.model.filter.MultiItem> addedItemsSet, boolean flagToUpdateUiState, FilterItem.Multi multiItemSelected) {
        Intrinsics.checkNotNullParameter(filtersWithApplied, "filtersWithApplied");
        Intrinsics.checkNotNullParameter(removedItemsSet, "removedItemsSet");
        Intrinsics.checkNotNullParameter(addedItemsSet, "addedItemsSet");

        this.error = error;
        this.filtersWithApplied = filtersWithApplied;
        this.removedItemsSet = removedItemsSet;
        this.addedItemsSet = addedItemsSet;
        this.flagToUpdateUiState = flagToUpdateUiState;
        this.multiItemSelected = multiItemSelected;
    }

    /**
     * Copies the state; each set bit of the mask keeps the corresponding value of the source state.
     */
    public static ProductFilterUiState copy(ProductFilterUiState productFilterUiState, LinkedHashMap filters, java.util.Set removed, java.util.Set added, boolean flag, FilterItem.Multi multi, int mask) {
        productFilterUiState.getClass();
        boolean newFlag;
        Map map = filters;
        // Bits 1 and 2 are never tested, so they have no effect; mask 124 keeps every field,
        // giving a state equal to the source, while mask 96 takes the map and both sets from the
        // arguments and keeps only the flag and selection.
        if ((mask & 4) != 0) {
            map = productFilterUiState.filtersWithApplied;
        }
        // Error has no mask bit, so no copy can change it.
        String newError = productFilterUiState.error;
        if ((mask & 8) != 0) {
            removed = productFilterUiState.removedItemsSet;
        }
        Set newRemoved = removed;
        if ((mask & 16) != 0) {
            added = productFilterUiState.addedItemsSet;
        }
        Set newAdded = added;
        if ((32 & mask) == 0) {
            newFlag = flag;
        } else {
            newFlag = productFilterUiState.flagToUpdateUiState;
        }
        FilterItem.Multi newMulti = (64 & mask) != 0 ? productFilterUiState.multiItemSelected : multi;
        productFilterUiState.getClass();
        // If the bit for the map or a set is clear and the matching argument is null, these checks
        // fail instead of building a state with a null collection.
        Intrinsics.checkNotNullParameter(map, "filtersWithApplied");
        Intrinsics.checkNotNullParameter(newRemoved, "removedItemsSet");
        Intrinsics.checkNotNullParameter(newAdded, "addedItemsSet");
        return new ProductFilterUiState(newError, map, newRemoved, newAdded, newFlag, newMulti);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ProductFilterUiState)) {
                return false;
            }
            ProductFilterUiState productFilterUiState = (ProductFilterUiState)obj;
            productFilterUiState.getClass();
            // All six stored fields take part; the fixed isLoading value needs no comparison.
            if (!Intrinsics.areEqual(this.error, productFilterUiState.error) || !Intrinsics.areEqual(this.filtersWithApplied, productFilterUiState.filtersWithApplied) || !Intrinsics.areEqual(this.removedItemsSet, productFilterUiState.removedItemsSet) || !Intrinsics.areEqual(this.addedItemsSet, productFilterUiState.addedItemsSet) || this.flagToUpdateUiState != productFilterUiState.flagToUpdateUiState || !Intrinsics.areEqual(this.multiItemSelected, productFilterUiState.multiItemSelected)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Boolean.hashCode(false) is 1237, so the hash starts from 1237 * 31 = 38347, a constant
        // term for the isLoading value that toString reports.
        int errorHash = b1_2.hashStep(Boolean.hashCode(false) * 31, this.error, 31);
        int mapHash = errorHash + this.filtersWithApplied.hashCode();
        int removedHash = (this.removedItemsSet.hashCode() + mapHash * 31) * 31;
        int flagHash = HashUtils.mixBoolean((this.addedItemsSet.hashCode() + removedHash) * 31, 31, this.flagToUpdateUiState);
        FilterItem.Multi multi = this.multiItemSelected;
        // A null selection adds 0.
        return flagHash + (multi == null ? 0 : multi.hashCode());
    }

    public final java.lang.String toString() {
        return "ProductFilterUiState(isLoading=false, error=" + this.error + ", filtersWithApplied=" + this.filtersWithApplied + ", removedItemsSet=" + this.removedItemsSet + ", addedItemsSet=" + this.addedItemsSet + ", flagToUpdateUiState=" + this.flagToUpdateUiState + ", multiItemSelected=" + this.multiItemSelected + ")";
    }
}
