package app.api;

/**
 * The checkout service the container registers under "cartV3" (v3). It declares no calls: the
 * container's definition never hands it out.
 */
public interface CheckoutApi {
}
