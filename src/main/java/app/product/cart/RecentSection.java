/*
 * Section item of type 6 holding a list of recent items and a position; the collector finds and
 * replaces it by class.
 */
package app.product.cart;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RecentSection extends SectionItem {
    public final List items;

    public final int position;

    public RecentSection(List items, int pos) {
        super(6);

        Intrinsics.checkNotNullParameter(items, "list");

        this.items = items;
        this.position = pos;
    }

    @Override
    public final List getItems() {
        return this.items;
    }
}
