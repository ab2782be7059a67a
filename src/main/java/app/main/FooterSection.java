/*
 * Row section with view type 7; a null item list makes construction fail at size().
 */
package app.main;

import java.util.List;

public final class FooterSection extends RowSection {

    public final List items;

    public FooterSection(List list) {
        super(7);
        list.size();
        this.items = list;
    }
}
