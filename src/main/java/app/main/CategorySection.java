/*
 * Row section with view type 5, holding only an item list.
 */
package app.main;

import java.util.List;

public final class CategorySection extends RowSection {

    public final List items;

    public CategorySection(List list) {
        super(5);
        this.items = list;
    }
}
