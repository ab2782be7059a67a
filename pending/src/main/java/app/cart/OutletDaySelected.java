/*
 * A screen intent that carries an outlet-day selection from the offers map together with a
 * CartClickHandler; the selection must not be null, but the handler is not checked.
 */
package app.cart;

import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.domen.model.outlets.SelectedOutletDay;

public final class OutletDaySelected extends j2.ScreenIntent {
    public final SelectedOutletDay selection;
    public final CartClickHandler createOrderHandler;

    public OutletDaySelected(SelectedOutletDay selectedOutletDay, CartClickHandler cartClickHandler) {
        Intrinsics.checkNotNullParameter(selectedOutletDay, "selection");
        this.selection = selectedOutletDay;
        this.createOrderHandler = cartClickHandler;
    }
}
