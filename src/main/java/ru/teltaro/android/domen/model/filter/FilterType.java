/*
 * The three filter kinds, RANGE, MULTI and BOOL, that FilterKt.toType produces from lowercase type
 * strings.
 */
package ru.teltaro.android.domen.model.filter;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum FilterType {
    RANGE,
    MULTI,
    BOOL;

    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
