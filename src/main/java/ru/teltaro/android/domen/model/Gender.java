package ru.teltaro.android.domen.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * Enumerates two genders with their lowercase string codes. Companion.getByValue turns a code back
 * into a constant and returns null when nothing matches, so callers must handle a null result.
 */
public enum Gender {
    MALE("male"),
    FEMALE("female");
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    private final String value;
    public String getValue() {
        return value;
    }

    Gender(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the first constant whose code equals value exactly; "male" gives MALE, but
         * "Male" and null both give null.
         */
        public final Gender getByValue(String value) {
            for (Gender gender : Gender.values()) {
                if (gender.getValue().equals(value)) {
                    return gender;
                }
            }
            return null;
        }
    }
}
