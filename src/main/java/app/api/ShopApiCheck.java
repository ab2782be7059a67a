package app.api;

/**
 * The cart-check service the container registers under "cart" (v2). It declares no calls (no file calls it).
 */
public interface ShopApiCheck {
}
