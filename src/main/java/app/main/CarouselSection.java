/*
 * Row section with view type 4, holding an item list and an int variant.
 */
package app.main;

import java.util.List;

public final class CarouselSection extends RowSection {

    public final List items;
    public final int variant;

    public CarouselSection(List list, int variant) {
        super(4);
        this.items = list;
        this.variant = variant;
    }
}
