/*
 * A screen intent carrying the promocode string; null is rejected, but an empty string is
 * accepted.
 */
package app.cart;

import kotlin.jvm.internal.Intrinsics;

public final class PromocodeApplied extends j2.ScreenIntent {
    public final String promocode;

    public PromocodeApplied(String promocode) {
        Intrinsics.checkNotNullParameter(promocode, "promocode");
        this.promocode = promocode;
    }
}
