/*
 * Relays results from the offers-map dialog into the cart screen. g reports a plain dismissal to
 * the fragment's view model. j reads an OffersMapEvent from the result Bundle and either sends it
 * on as a view-model event or navigates from the fragment. The listener holds only the fragment it
 * was built with, so that fragment must still reach its view model and navigation when a result
 * arrives.
 */
package app.cart;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import android.os.Bundle;

import java.io.Serializable;

import app.navigation.NavigationHelper;
import app.offers2.Cancelled;
import app.offers2.Dismissed;
import app.offers2.OffersMapEvent;
import app.offers2.OffersRequested;
import app.offers2.OutletSelected;
import app.offers2.ProductRequested2;
import app.offers2.StaticInfoRequested;
import app.presentation.flow.ErrorHandlingFragment;

import ru.teltaro.android.presentation.root.RootActivity;
import ru.teltaro.android.presentation.screen.cart.CartFragment;

public final class CartDialogResultListener implements j0.S_2, G0.j {
    public final CartFragment fragment;

    public CartDialogResultListener(CartFragment cartFragment) {
        this.fragment = cartFragment;
    }

    @Override
    public void g() {
        KProperty[] kPropertyArr = CartFragment.$$delegatedProperties;
        this.fragment.getViewModel().onEvent(DialogDismissedEvent.INSTANCE);
    }

    @Override
    public void j(Bundle bundle, String str) {
        KProperty[] kPropertyArr = CartFragment.$$delegatedProperties;
        Intrinsics.checkNotNullParameter(str, "<unused var>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before getSerializable so the bundle can rebuild OffersMapEvent
        // subclasses from this app's classes.
        bundle.setClassLoader(OffersMapEvent.class.getClassLoader());
        Serializable serializable = bundle.getSerializable("offers_map_dialog_payload");
        OffersMapEvent offersMapEvent;
        // A missing key or a payload of another type becomes null, which passes every branch below
        // and ends at the last check without effect.
        if (serializable instanceof OffersMapEvent) {
            offersMapEvent = (OffersMapEvent) serializable;
        } else {
            offersMapEvent = null;
        }
        boolean z = offersMapEvent instanceof OutletSelected;
        CartFragment cartFragment = this.fragment;
        if (z) {
            // The selected outlet and day go to the view model together with a CartClickHandler
            // bound to this fragment with code 14.
            cartFragment.getViewModel().onEvent(new OutletDaySelected(((OutletSelected) offersMapEvent).selection, new CartClickHandler(cartFragment, 14)));
            return;
        }
        if (Intrinsics.areEqual(offersMapEvent, OffersRequested.INSTANCE)) {
            // The value from cartFragment.O() must be a RootActivity, or this cast throws
            // ClassCastException.
            NavigationHelper.navigateToTab(X0.f_2.x(cartFragment), (RootActivity) cartFragment.O(), 2131362608);
            return;
        }
        if (offersMapEvent instanceof ProductRequested2) {
            String detailsId = ((ProductRequested2) offersMapEvent).detailsId;
            ErrorHandlingFragment.navigate(cartFragment, new ToProductDetailsDirections(detailsId));
            return;
        }
        if (Intrinsics.areEqual(offersMapEvent, StaticInfoRequested.INSTANCE)) {
            ErrorHandlingFragment.navigate(cartFragment, new ToStaticInfoDirections());
            return;
        }
        // Dismissed, Cancelled and null need no action; any other OffersMapEvent throws, so a new
        // event subtype needs its own branch above this line.
        if (!Intrinsics.areEqual(offersMapEvent, Dismissed.INSTANCE) && !Intrinsics.areEqual(offersMapEvent, Cancelled.INSTANCE) && offersMapEvent != null) {
            throw new E0.c_2();
        }
    }
}
