/*
 * Stateless singleton that checks cart quantities against a cap of 49 units per product and 49
 * units in total. evaluateIncrease judges adding one unit, while isCartOverLimit checks counts
 * that already exist.
 */
package ru.teltaro.android.domen.model.cart;

import java.util.Iterator;
import java.util.List;

public final class CartQuantityPolicy {

    public static final CartQuantityPolicy INSTANCE = new CartQuantityPolicy();

    private CartQuantityPolicy() {
    }

    /**
     * The per-product cap is checked first, so when both caps would be exceeded the rejection
     * names PerProduct. Example: total 48 and product 10 become 49 and 11, which is allowed with
     * the flag true because the total lands exactly on 49; a total of 49 would be rejected as
     * Total.
     */
    public final CartQuantityDecision evaluateIncrease(int totalQuantity, int productQuantity) {
        int newProductQuantity = productQuantity + 1;
        if (newProductQuantity > 49) {
            return new CartQuantityDecision.Rejected(new CartQuantityLimit.PerProduct(49));
        }
        int newTotalQuantity = totalQuantity + 1;
        if (newTotalQuantity > 49) {
            return new CartQuantityDecision.Rejected(new CartQuantityLimit.Total(49));
        }
        return new CartQuantityDecision.Allowed(newTotalQuantity == 49 || newProductQuantity == 49);
    }

    /**
     * True only for a count strictly above 49, so exactly 49 passes; an empty list leaves only the
     * total to check.
     */
    public final boolean isCartOverLimit(int totalQuantity, List<Integer> productQuantities) {
        if (totalQuantity > 49) {
            return true;
        }
        if (!productQuantities.isEmpty()) {
            Iterator<Integer> it = productQuantities.iterator();
            while (it.hasNext()) {
                if (((Number) it.next()).intValue() > 49) {
                    return true;
                }
            }
        }
        return false;
    }
}
