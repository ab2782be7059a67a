/*
 * Offers map event carrying a non-null SelectedOutletDay. Equality is based on that selection
 * alone.
 */
package app.offers2;

import kotlin.jvm.internal.Intrinsics;
import ru.teltaro.android.domen.model.outlets.SelectedOutletDay;

public final class OutletSelected implements OffersMapEvent {
    public final SelectedOutletDay selection;

    public OutletSelected(SelectedOutletDay selectedOutletDay) {
        Intrinsics.checkNotNullParameter(selectedOutletDay, "selection");
        this.selection = selectedOutletDay;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutletSelected)) {
            return false;
        }
        if (Intrinsics.areEqual(this.selection, ((OutletSelected) obj).selection)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Delegates to the selection's hash, matching equals, which compares only that field.
        return this.selection.hashCode();
    }

    @Override
    public final String toString() {
        return "OutletSelected(selection=" + this.selection + ")";
    }
}
