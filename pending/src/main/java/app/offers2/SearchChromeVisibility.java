/*
 * Immutable value holding three int settings: one for the search sheet, one for its shadow and one
 * for the search field. Equality, hashing and text are built from those fields. The sheet alpha is
 * fixed at 1.0: it is printed by toString and mixed into hashCode, and the equals test compares it
 * as a constant. Two instances are therefore equal exactly when all three ints match.
 */
package app.offers2;

import app.text.Strings;
import app.util.HashUtils;

public final class SearchChromeVisibility {
    public final int searchSheet;
    public final int searchSheetShadow;
    public final int searchField;

    public SearchChromeVisibility(int searchSheet, int searchSheetShadow, int searchField) {
        this.searchSheet = searchSheet;
        this.searchSheetShadow = searchSheetShadow;
        this.searchField = searchField;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SearchChromeVisibility) {
                SearchChromeVisibility other = (SearchChromeVisibility) obj;
                if (this.searchSheet == other.searchSheet && Float.compare(1.0F, 1.0F) == 0 && this.searchSheetShadow == other.searchSheetShadow && this.searchField == other.searchField) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.searchField) + HashUtils.combine(this.searchSheetShadow, (Float.hashCode(1.0F) + (Integer.hashCode(this.searchSheet) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        // The printed label is OffersMapSearchChromeVisibility, not the class name.
        return Strings.appendTail(new StringBuilder("OffersMapSearchChromeVisibility(searchSheet=").append(this.searchSheet)
                .append(", searchSheetAlpha=1.0, searchSheetShadow=").append(this.searchSheetShadow).append(", searchField="), this.searchField, ")");
    }
}
