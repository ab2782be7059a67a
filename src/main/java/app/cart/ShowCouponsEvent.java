/*
 * An intent with no arguments; the single shared INSTANCE is what gets sent.
 */
package app.cart;

public final class ShowCouponsEvent extends j2.ScreenIntent {
    public static final ShowCouponsEvent INSTANCE = new ShowCouponsEvent();
}
