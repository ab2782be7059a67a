/*
 * Lists two group kinds with lowercase codes, and Companion.getByValue maps a code back to its
 * constant. The lookup returns null on no match instead of a default, unlike BonusesType.
 */
package ru.teltaro.android.domen.model;

import kotlin.enums.EnumEntriesKt;
import kotlin.text.StringsKt;


import kotlin.enums.EnumEntries;

public enum GroupType {
    REGULAR("regular"),
    PACKAGE("package");
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    private final String value;

    GroupType(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public String getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }

        public final GroupType getByValue(String value) {
            for (GroupType gender : GroupType.values()) {
                // StringsKt.equals with ignoreCase false compares case-sensitively and accepts
                // null, so "Package" and null both fall through to the null result.
                if (StringsKt.equals(gender.getValue(), value, false)) {
                    return gender;
                }
            }
            return null;
        }
    }
}
