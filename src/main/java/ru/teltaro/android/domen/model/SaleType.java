/*
 * Defines three sale kinds whose string codes equal the constant names. Companion.getByValue maps
 * a code back to its constant, returning null when nothing matches.
 */
package ru.teltaro.android.domen.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SaleType {
    PRODUCT("PRODUCT"),
    REDIRECT("REDIRECT"),
    PROMOCODE("PROMOCODE");
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    private final String value;

    public String getValue() {
        return value;
    }

    SaleType(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Matching is exact, so "PROMOCODE" gives PROMOCODE while "promocode" or null gives null;
         * unlike valueOf, an unknown code returns null rather than throwing.
         */
        public final SaleType getByValue(String value) {
            for (SaleType gender : SaleType.values()) {
                if (gender.getValue().equals(value)) {
                    return gender;
                }
            }
            return null;
        }
    }
}
