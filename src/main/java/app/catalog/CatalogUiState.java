/*
 * Immutable state for the catalog screen: loading and refreshing flags, an error text, a parent
 * category label and the category list. Equality covers all five fields, which is what
 * compareAndSet in CatalogCategoriesUpdater uses to detect a changed state. copy builds a new
 * state and takes each field whose mask bit is set from the old one.
 */
package app.catalog;

import com.google.android.gms.internal.measurement.b1_2;


import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import app.presentation.flow.BaseState;

public final class CatalogUiState extends BaseState {
    public final boolean isLoading;
    public final String error;
    public final String parentCategory;
    public final List categories;
    public final boolean isRefreshing;

    public CatalogUiState(boolean isLoading, String error, String parentCategory, List categories, boolean isRefreshing) {
        this.isLoading = isLoading;
        this.error = error;
        this.parentCategory = parentCategory;
        this.categories = categories;
        this.isRefreshing = isRefreshing;
    }

    // Each set bit of mask takes that field from state instead of the argument
    public static CatalogUiState copy(CatalogUiState state, boolean isLoading, String error, String parentCategory, List categories, boolean isRefreshing, int mask) {
        // Bits are 1 isLoading, 2 error, 4 parentCategory, 8 categories and 16 isRefreshing. With
        // mask 6, error and parentCategory come from state and the other three come from the
        // arguments.
        if ((mask & 1) != 0) {
            isLoading = state.isLoading;
        }
        if ((mask & 2) != 0) {
            error = state.error;
        }
        if ((mask & 4) != 0) {
            parentCategory = state.parentCategory;
        }
        if ((mask & 8) != 0) {
            categories = state.categories;
        }
        if ((mask & 16) != 0) {
            isRefreshing = state.isRefreshing;
        }
        // The checks run after the mask is applied, so a null argument is accepted when its bit is
        // set. Error, parentCategory and categories can never end up null.
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(parentCategory, "parentCategory");
        Intrinsics.checkNotNullParameter(categories, "categories");
        return new CatalogUiState(isLoading, error, parentCategory, categories, isRefreshing);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogUiState)) {
            return false;
        }
        CatalogUiState catalogUiState = (CatalogUiState) obj;
        if (this.isLoading != catalogUiState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.error, (Object) catalogUiState.error)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.parentCategory, (Object) catalogUiState.parentCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.categories, (Object) catalogUiState.categories)) {
            return false;
        }
        if (this.isRefreshing != catalogUiState.isRefreshing) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same five fields that equals compares.
        return Boolean.hashCode(this.isRefreshing) + b1_2.hashStep(b1_2.hashStep(b1_2.hashStep(Boolean.hashCode(this.isLoading) * 31, this.error, 31), this.parentCategory, 31), this.categories, 31);
    }

    @Override
    public String toString() {
        return "CatalogUiState(isLoading=" + this.isLoading + ", error=" + this.error + ", parentCategory=" + this.parentCategory + ", categories=" + this.categories + ", isRefreshing=" + this.isRefreshing + ")";
    }

    public CatalogUiState() {
        // Initial state: not loading, not refreshing, an empty error, and a parent label that is
        // the four-letter string "null", not a null reference.
        this(false, "", "null", EmptyList.INSTANCE, false);
    }
}
