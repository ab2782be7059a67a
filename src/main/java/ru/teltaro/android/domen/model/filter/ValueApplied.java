/*
 * Applied filter values in three forms: a nullable boolean, a list of chosen multi items, or an
 * integer min/max range. The private no-argument constructor is reached only through the marker
 * constructor, which each nested subclass calls with null.
 */
package ru.teltaro.android.domen.model.filter;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ValueApplied {

    public /* synthetic */ ValueApplied(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Bool extends ValueApplied {
        private final Boolean valueBool;

        public Bool(Boolean bool) {
            super(null);
            // Null is accepted, so a Bool may carry no choice.
            this.valueBool = bool;
        }

        public final Boolean getValueBool() {
            return this.valueBool;
        }
    }

    public static final class Multi extends ValueApplied {
        private final List<MultiItem> multiItems;

        public Multi(List<MultiItem> list) {
            super(null);
            // The list is stored as passed, with no copy.
            this.multiItems = list;
        }

        public final List<MultiItem> getMultiItems() {
            return this.multiItems;
        }
    }

    public static final class Range extends ValueApplied {
        private final int max;
        private final int min;

        /**
         * Arguments come min first, then max, and nothing enforces min <= max.
         */
        public Range(int min, int max) {
            super(null);
            this.min = min;
            this.max = max;
        }

        public final int getMax() {
            return this.max;
        }

        public final int getMin() {
            return this.min;
        }
    }

    private ValueApplied() {
    }
}
