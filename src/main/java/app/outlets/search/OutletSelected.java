/*
 * Screen action carrying a non-null outlet; the view model hands that outlet to FavoriteToggler in
 * a coroutine.
 */
package app.outlets.search;

import kotlin.jvm.internal.Intrinsics;


import ru.teltaro.android.domen.model.Outlet;

public final class OutletSelected extends android.support.v4.media.session.ScreenAction {
    public final Outlet outlet;

    public OutletSelected(Outlet outlet) {
        super();
        Intrinsics.checkNotNullParameter(outlet, "outlet");
        this.outlet = outlet;
    }
}
