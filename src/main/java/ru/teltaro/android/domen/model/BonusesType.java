/*
 * Maps bonus operation kinds to a string code and an int value stored per constant. Lookup from a
 * code goes through Companion.getByValue, which the static getByValue forwards to, and any code it
 * does not match falls back to PAYMENT. ACCRUAL and REFUND carry the same int, so getColor cannot
 * tell them apart.
 */
package ru.teltaro.android.domen.model;

import kotlin.enums.EnumEntriesKt;
import androidx.annotation.NonNull;


import kotlin.enums.EnumEntries;

public enum BonusesType {
    ACCRUAL("Accrual", 2131099779),
    REFUND("Refund", 2131099779),
    PAYMENT("Payment", 2131099681);
;
    /**
     * Built once from values() at class load, and getEntries always returns this same instance.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    private final String value;
    private final int color;

    BonusesType(String value, int color) {
        this.value = value;
        this.color = color;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public String getValue() {
        return value;
    }


    public int getColor() {
        return color;
    }

    public static BonusesType getByValue(String value) {
        return Companion.getByValue(value);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Matching is exact and case-sensitive, and the loop has no break, so it runs through
         * every constant; since the codes are distinct, at most one matches. "Refund" gives
         * REFUND, while "refund", an unknown code or null gives PAYMENT, because equals(null) is
         * false.
         */
        public final BonusesType getByValue(@NonNull String value) {
            BonusesType b = null;
            for (BonusesType bonusesType : BonusesType.values()) {
                if (bonusesType.getValue().equals(value)) {
                    b = bonusesType;
                }
            }
            return (null == b) ? PAYMENT : b;
        }
    }
}
