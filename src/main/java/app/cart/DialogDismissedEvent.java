package app.cart;

/**
 * Holds no data, so one shared INSTANCE serves every dispatch.
 */
public final class DialogDismissedEvent extends j2.a_2 {
    public static final DialogDismissedEvent INSTANCE = new DialogDismissedEvent();
}
