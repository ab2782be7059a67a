package app.cart;

/**
 * Carries the promo code text entered by the user, set once.
 */
public final class PromocodeApplied extends j2.a_2 {
    public final String promocode;

    public PromocodeApplied(String promocode) {
        v5.h_2.f(promocode, "promocode");
        this.promocode = promocode;
    }
}
