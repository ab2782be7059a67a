/*
 * Product card event that carries a Function1 value as its action payload.
 */
package app.product.cart;

public final class ActionEvent extends p2.ProductCardEvent {
    public final kotlin.jvm.functions.Function1 action;

    public ActionEvent(kotlin.jvm.functions.Function1 event) {
        this.action = event;
    }
}
