package ru.teltaro.android.domen.model;

import com.bumptech.glide.d_2;

import kotlin.enums.EnumEntries;

// Placement codes of product ads.
public enum ProductAdLocation {
    /**
     * With no value field, the constant name is the only string form. Renaming changes it.
     */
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

    private static final EnumEntries $ENTRIES = d_2.j(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
