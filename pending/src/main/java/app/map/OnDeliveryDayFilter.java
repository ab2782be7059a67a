/*
 * Intent carrying one DeliveryDay, compared and hashed by that day alone.
 */
package app.map;

import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.domen.model.outlets.DeliveryDay;

public final class OnDeliveryDayFilter extends OutletMapIntent {
    public final DeliveryDay day;

    public OnDeliveryDayFilter(DeliveryDay day) {
        super();
        // Fails fast on null with the parameter name, so hashCode can call day.hashCode() without
        // a check.
        Intrinsics.checkNotNullParameter(day, "day");
        this.day = day;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnDeliveryDayFilter)) {
            return false;
        }
        OnDeliveryDayFilter other = (OnDeliveryDayFilter) o;
        // Reference comparison: two filters are equal only when both hold the same DeliveryDay
        // instance.
        return day == other.day;
    }

    @Override
    public final int hashCode() {
        return day.hashCode();
    }

    @Override
    public final String toString() {
        return "OnDeliveryDayFilter(day=" + day + ")";
    }
}
