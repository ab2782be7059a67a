// Stand-in for Yandex MapKit's suggest types (not served by any registry): bit flags for what to suggest.
package com.yandex.mapkit.search;

public enum SuggestType {
    UNSPECIFIED(0),
    GEO(1),
    BIZ(2),
    TRANSIT(4);

    public final int value;

    SuggestType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
