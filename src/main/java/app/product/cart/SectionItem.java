/*
 * Base for list sections: a fixed integer type plus an items list.
 */
package app.product.cart;

import java.util.List;

public abstract class SectionItem {

    public final int type;

    public SectionItem(int i) {
        this.type = i;
    }

    public abstract List getItems();
}
