/*
 * Row section with view type 1, holding an item list and an int variant.
 */
package app.main;

import java.util.List;

public final class ListSection extends RowSection {

    public final List items;
    public final int variant;

    public ListSection(List list, int variant) {
        super(1);
        this.items = list;
        this.variant = variant;
    }
}
