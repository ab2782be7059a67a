package app.cart;

/**
 * Holds no data, so one shared INSTANCE serves every dispatch.
 */
public final class ShowCouponsEvent extends j2.a_2 {
    public static final ShowCouponsEvent INSTANCE = new ShowCouponsEvent();
}
