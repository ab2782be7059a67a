/*
 * Row section with view type 2; a null item list makes construction fail at size().
 */
package app.main;

import java.util.List;

public final class HeaderSection extends RowSection {

    public final List items;

    public HeaderSection(List list) {
        super(2);
        list.size();
        this.items = list;
    }
}
