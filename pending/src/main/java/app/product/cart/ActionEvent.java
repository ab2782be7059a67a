package app.product.cart;

/**
 * Event that carries a DetailsBindingFactory action, with no null check on it.
 */
public final class ActionEvent extends p2.e_2 {
    public final DetailsBindingFactory action;

    public ActionEvent(DetailsBindingFactory event) {
        this.action = event;
    }
}
