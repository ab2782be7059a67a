/*
 * Row section with view type 6, holding an item list and an int variant.
 */
package app.main;

import java.util.List;

public final class GridSection extends RowSection {

    public final List items;
    public final int variant;

    public GridSection(List list, int variant) {
        super(6);
        this.items = list;
        this.variant = variant;
    }
}
