/*
 * Singleton marker payload; ProductAdapter compares payloads to INSTANCE to choose a cart-only
 * rebind.
 */
package app.orders.adapter;

public final class ChangePayload {
    public static final ChangePayload INSTANCE = new ChangePayload();
}
