/*
 * An action value reporting that the offers map closed, carrying whether the cart is empty and
 * whether it changed. Two instances are equal when both flags match. hashCode combines them as
 * Boolean.hashCode of isCartEmpty times 31 plus Boolean.hashCode of cartChanged.
 */
package app.offers2;

public final class ClosedState implements OffersMapAction {
    public final boolean cartChanged;
    public final boolean isCartEmpty;

    /**
     * Arguments come as isCartEmpty first, the reverse of the field declaration order.
     */
    public ClosedState(boolean isCartEmpty, boolean cartChanged) {
        this.isCartEmpty = isCartEmpty;
        this.cartChanged = cartChanged;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClosedState)) {
            return false;
        }
        ClosedState closedState = (ClosedState) obj;
        if (this.isCartEmpty == closedState.isCartEmpty && this.cartChanged == closedState.cartChanged) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.isCartEmpty) * 31;
        return Boolean.hashCode(this.cartChanged) + result;
    }

    @Override
    public final String toString() {
        boolean isCartEmpty = this.isCartEmpty;
        boolean cartChanged = this.cartChanged;
        return "Closed(isCartEmpty=" + isCartEmpty + ", cartChanged=" + cartChanged + ")";
    }
}
