/*
 * Pairs each sort option with the type string that names its ordering and an int stored per
 * constant. There is no lookup from a type string back to a constant; callers reach the constants
 * directly or through the cached entries list.
 */
package ru.teltaro.android.domen.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ProductsSort {
    /**
     * The type codes pair a field with a direction suffix, for example price_asc for SORT_CHEAP
     * and price_desc for SORT_EXPENSIVE.
     */
    SORT_POPULAR("popular_desc", 2131952299), SORT_CHEAP("price_asc", 2131952297) , SORT_EXPENSIVE("price_desc", 2131952298);
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String type;
    private final int nameRes;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public int getNameRes() {
        return nameRes;
    }

    public String getType() {
        return type;
    }

    ProductsSort(String type, int nameRes) {
        this.type = type;
        this.nameRes = nameRes;
    }
}
