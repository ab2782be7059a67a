/*
 * Lists the two outlet sort orders, each paired with the string getValue returns; getEntries hands
 * back one entries list built from values() at class load.
 */
package ru.teltaro.android.domen.model.outlets;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum OutletSort {
    CLOSEST("closest_asc"),
    PRICE("price_asc");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    OutletSort(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
