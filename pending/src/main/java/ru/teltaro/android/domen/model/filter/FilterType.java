package ru.teltaro.android.domen.model.filter;

import com.bumptech.glide.d_2;

import enums.EnumEntries;

/**
 * Constant order fixes the ordinals and the order of getEntries.
 */
public enum FilterType {
    RANGE,
    MULTI,
    BOOL;

    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = d_2.j(values());
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
