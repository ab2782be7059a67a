/*
 * Row section with view type 3, holding an item list and an int variant.
 */
package app.main;

import java.util.List;

public final class BlockSection extends RowSection {

    public final List items;
    public final int variant;

    public BlockSection(List list, int variant) {
        super(3);
        this.items = list;
        this.variant = variant;
    }
}
