/*
 * Enumerates the delivery-day filter choices for outlets, each tied to the string that getValue
 * returns; the entries list is built once from values() when the class loads.
 */
package ru.teltaro.android.domen.model.outlets;

import kotlin.enums.EnumEntriesKt;

import java.io.Serializable;

import kotlin.enums.EnumEntries;

public enum DeliveryDay implements Serializable {
    TODAY("today"),
    /**
     * The value carries a trailing plus sign, so it is not simply the lowercase constant name.
     */
    TOMORROW("tomorrow+"),
    ALL("all");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    DeliveryDay(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
