package app.cart;

import ru.teltaro.android.domen.model.outlets.SelectedOutletDay;

/**
 * The dialog listener passes handler 14, which opens order creation with the CreateOrderArgs it
 * receives.
 */
public final class OutletDaySelected extends j2.a_2 {
    public final SelectedOutletDay selection;
    public final CartClickHandler createOrderHandler;

    public OutletDaySelected(SelectedOutletDay selectedOutletDay, CartClickHandler cartClickHandler) {
        v5.h_2.f(selectedOutletDay, "selection");
        this.selection = selectedOutletDay;
        this.createOrderHandler = cartClickHandler;
    }
}
