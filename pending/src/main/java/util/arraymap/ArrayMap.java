/*
 * Provides a java.util.Map over SimpleArrayMap's array storage. It adds the entry, key and value
 * views, plus the bulk key helpers that KeySet delegates to. Each view object is created on its
 * first request and cached in a field, so later calls return that same object.
 */
package util.arraymap;

import androidx.datastore.preferences.protobuf.d0_2;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ArrayMap extends SimpleArrayMap implements Map {

    public d0_2 entrySetView;
    public KeySet keySetView;
    public ClusterSnapshotBlock valuesView;

    public ArrayMap() {
        super(0);
    }

    public ArrayMap(ArrayMap from) {
        super(0);
        // Starts empty with no preallocated capacity, then fills itself through copyFrom from the
        // given map.
        this.copyFrom(from);
    }

    public ArrayMap(int i) {
        super(i);
    }

    @Override
    public final Set entrySet() {
        d0_2 entries;
        if ((entries = this.entrySetView) == null) {
            entries = new d0_2(this, 2);
            this.entrySetView = entries;
        }
        return entries;
    }

    @Override
    public final Set keySet() {
        KeySet keySet;
        if ((keySet = this.keySetView) == null) {
            keySet = new KeySet(this);
            this.keySetView = keySet;
        }
        return (Set)keySet;
    }

    /**
     * Returns true for an empty collection, and stops at the first key that is not present.
     */
    public final boolean containsAllKeys(final Collection collection) {
        for (final Object next : collection) {
            if (!super.containsKey(next)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reports a change by comparing size before and after. Keys that were absent, or that repeat
     * in the collection, do not by themselves make the result true.
     */
    public final boolean removeAllKeys(final Collection collection) {
        final int size = this.size;
        for (final Object next : collection) {
            super.remove(next);
        }
        return size != this.size;
    }

    @Override
    public final void putAll(final Map from) {
        // Reserves room for the combined count up front. The sum is an upper bound, since a key
        // already present is replaced rather than added.
        this.ensureCapacity(from.size() + this.size);
        for (final Map.Entry entry : (Set<Map.Entry>) from.entrySet()) {
            this.put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final Collection values() {
        ClusterSnapshotBlock valuesCollection;
        if ((valuesCollection = this.valuesView) == null) {
            valuesCollection = new ClusterSnapshotBlock(this);
            this.valuesView = valuesCollection;
        }
        return valuesCollection;
    }
}
