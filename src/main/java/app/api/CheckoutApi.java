package app.api;

/**
 * The checkout service the container registers under "cartV3" (v3). It declares no calls (no file calls it).
 */
public interface CheckoutApi {
}
