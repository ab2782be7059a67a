package app.api;

/**
 * The cart-check service the container registers under "cart" (v2). It declares no calls: the
 * container's definition never hands it out.
 */
public interface ShopApiCheck {
}
