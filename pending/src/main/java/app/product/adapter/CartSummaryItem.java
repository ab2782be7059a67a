package app.product.adapter;

import h5.f_2;
import reflect.h_2;

/**
 * Holds two products in a and b; b may be null.
 */
public final class CartSummaryItem extends ListItem {
    public CartSummaryItem(f_2 pair) {
        h_2.f(pair, "item");
        this.item = pair;
    }
    public final f_2 item;
}
