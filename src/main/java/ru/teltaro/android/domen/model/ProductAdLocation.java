/*
 * Declares ten placement constants with no fields or lookup. The cached entries list follows
 * declaration order, from POD to SBAR.
 */
package ru.teltaro.android.domen.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

// Placement codes of product ads.
public enum ProductAdLocation {
    POD,
    SDRPD,
    SRES,
    CAT1,
    SUBCAT,
    METACAT,
    CARTREC,
    ANLG,
    BTGT,
    SBAR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
