/*
 * Map cluster whose hasItems is true only above one member, counting items or, when items is
 * empty, pins; two pins and no items give true.
 */
package app.outlets.search;

import app.map.cluster.Cluster;
import app.map.cluster.LatLng;

import java.util.Set;

public final class SelectionState extends Cluster {
    public SelectionState(LatLng latLng, Object data) {
        super(latLng, data);
    }

    @Override
    public final boolean hasItems() {
        Set items = this.items;
        return (items.isEmpty() ? this.pins : items).size() > 1;
    }
}
