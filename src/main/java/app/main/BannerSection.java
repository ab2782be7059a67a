/*
 * Row section with view type 0; a null item list makes construction fail at size().
 */
package app.main;

import java.util.List;

public final class BannerSection extends RowSection {

    public final List items;

    public BannerSection(List list) {
        super(0);
        list.size();
        this.items = list;
    }
}
