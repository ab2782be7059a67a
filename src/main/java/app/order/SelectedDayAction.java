/*
 * Screen event carrying a non-null SelectedOutletDay, built by ResultListener from an
 * OutletSelected map result; a null selection throws in the constructor.
 */
package app.order;

import app.common.AttributeUtils;

import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.domen.model.outlets.SelectedOutletDay;

public final class SelectedDayAction extends AttributeUtils {
    public final SelectedOutletDay selection;

    public SelectedDayAction(SelectedOutletDay selectedOutletDay) {
        Intrinsics.checkNotNullParameter(selectedOutletDay, "selection");
        this.selection = selectedOutletDay;
    }
}
