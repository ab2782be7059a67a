/*
 * Filter aliases used as keys for applied filters. Each pairs the wire name matched by getByValue
 * with a second text, findField, which is non-empty only for VENDOR, ACTIVE_INGREDIENT and
 * COUNTRY.
 */
package ru.teltaro.android.domen.model.filter;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum FilterAlias {
    PRICE("price", ""),
    VENDOR("vendor", "производителя"),
    MODEL("model", ""),
    ACTIVE_INGREDIENT("activeIngredient", "действующее вещество"),
    DOSAGE("dosage", ""),
    COUNTRY("country", "страну"),
    IS_STOCK("isStock", ""),
    IS_NEED_PRESCRIPTION("isNeedPrescription", "");

    private static final EnumEntries $ENTRIES;
    public static final Companion Companion;
    private final String findField;
    private final String value;

    /**
     * Static entry point for Java callers; delegates to the Companion lookup.
     */
    public static FilterAlias getByValue(String value) {
        return Companion.getByValue(value);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Exact, case-sensitive match on the wire name, so "isStock" gives IS_STOCK but "isstock"
         * or null gives null.
         */
        public final FilterAlias getByValue(String str) {
            for (FilterAlias filterAlias : FilterAlias.values()) {
                if (Intrinsics.areEqual(filterAlias.getValue(), str)) {
                    return filterAlias;
                }
            }
            return null;
        }
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
        Companion = new Companion(null);
    }

    /**
     * The first argument is the wire value and the second the findField text, matching the order
     * used in the constant declarations above.
     */
    private FilterAlias(String str, String str2) {
        this.value = str;
        this.findField = str2;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getFindField() {
        return this.findField;
    }

    public final String getValue() {
        return this.value;
    }

}
