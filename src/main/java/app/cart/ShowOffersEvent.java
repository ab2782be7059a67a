package app.cart;

/**
 * Holds no data, so one shared INSTANCE serves every dispatch.
 */
public final class ShowOffersEvent extends j2.a_2 {
    public static final ShowOffersEvent INSTANCE = new ShowOffersEvent();
}
