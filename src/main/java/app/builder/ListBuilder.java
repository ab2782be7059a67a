package app.builder;

import app.list.ItemOffsetProvider;

import java.util.ArrayList;
import java.util.List;

import decoration.ClusterSnapshotBlock;

/**
 * Collects a nested row's decorations (missing class; app.list.LazyFactory builds one per row):
 * its items are the decorations and the dot style, in the order they were added.
 */
public final class ListBuilder {

    public final List items;

    public ListBuilder(int capacity) {
        this.items = new ArrayList(capacity);
    }

    public final void addDecoration(ItemOffsetProvider decoration) {
        items.add(decoration);
    }

    public final ClusterSnapshotBlock build() {
        return new ClusterSnapshotBlock(items);
    }
}
