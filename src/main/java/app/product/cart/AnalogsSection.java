/*
 * Section item of type 5 holding a list of analogs and a position; the collector removes and
 * re-adds it by class.
 */
package app.product.cart;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AnalogsSection extends SectionItem {
    public final List items;

    public final int position;

    public AnalogsSection(List items, int pos) {
        super(5);

        Intrinsics.checkNotNullParameter(items, "list");

        this.items = items;
        this.position = pos;
    }

    @Override
    public final List getItems() {
        return this.items;
    }
}
