/*
 * Intent carrying one DeliveryDay, read through getDay, with equality and hash taken from that day
 * only.
 */
package app.map;

import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.domen.model.outlets.DeliveryDay;

public final class OnToggleDay extends OutletMapIntent {
    public final DeliveryDay day;

    public OnToggleDay(DeliveryDay day) {
        super();
        // Null is refused here with "day" named, which is why hashCode may call day.hashCode()
        // directly.
        Intrinsics.checkNotNullParameter(day, "day");
        this.day = day;
    }

    public final DeliveryDay getDay() {
        return day;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnToggleDay)) {
            return false;
        }
        OnToggleDay other = (OnToggleDay) o;
        // Two toggles match only if both refer to the identical DeliveryDay object.
        return day == other.day;
    }

    @Override
    public final int hashCode() {
        return day.hashCode();
    }

    @Override
    public final String toString() {
        return "OnToggleDay(day=" + day + ")";
    }
}
