package ru.teltaro.android.domen.model.outlets;

import com.bumptech.glide.d_2;

import enums.EnumEntryList;

/**
 * Each constant carries a fixed value string, returned unchanged by getValue.
 */
public enum OutletSort {
    CLOSEST("closest_asc"),
    PRICE("price_asc");

    private static final EnumEntryList $ENTRIES = d_2.j(values());
    private final String value;

    OutletSort(String value) {
        this.value = value;
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
