package ru.teltaro.android.domen.model.outlets;

import com.bumptech.glide.d_2;

import java.io.Serializable;

import enums.EnumEntryList;

/**
 * Each constant carries a fixed value string returned by getValue; TOMORROW's value ends with a
 * plus sign.
 */
public enum DeliveryDay implements Serializable {
    TODAY("today"),
    TOMORROW("tomorrow+"),
    ALL("all");

    private static final EnumEntryList $ENTRIES = d_2.j(values());
    private final String value;

    DeliveryDay(String value) {
        this.value = value;
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
