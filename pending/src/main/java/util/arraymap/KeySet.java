/*
 * Presents an ArrayMap's keys as a live Set. Reads, removals and clear go straight to the map,
 * while add and addAll throw, since a key cannot be added without a value. Iteration uses
 * ContainerIterator in key mode. Equality and hash code follow the Set contract, so this view
 * equals any other set that holds the same keys.
 */
package util.arraymap;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class KeySet implements Set {

    public final ArrayMap map;

    public KeySet(ArrayMap map) {
        super();
        this.map = map;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return map.containsKey(element);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        return map.containsAllKeys(elements);
    }

    /**
     * Two sets are equal when the other set has the same size and each of its elements is a key
     * here. A NullPointerException or ClassCastException raised during that check is treated as
     * not equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Set) {
                try {
                    final Set set = (Set)o;
                    if (map.size == set.size() && map.containsAllKeys(set)) {
                        return true;
                    }
                }
                catch (final NullPointerException | ClassCastException ex) {}
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Sums the keys' hash codes, with null counting as 0, so equal key sets give equal values
        // whatever their order.
        int n = 0;
        final ArrayMap map = this.map;
        for (int i = map.size - 1; i >= 0; --i) {
            final Object keyAt = map.keyAt(i);
            n += ((keyAt == null) ? 0 : keyAt.hashCode());
        }
        return n;
    }

    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ContainerIterator(map, 0);
    }

    @Override
    public final boolean remove(Object element) {
        final ArrayMap map = this.map;
        // Looks up the key's index first, so an absent key leaves the map untouched and returns
        // false.
        final int indexOfKey = map.indexOfKey(element);
        if (indexOfKey >= 0) {
            map.removeAt(indexOfKey);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        return map.removeAllKeys(elements);
    }

    @Override
    public final boolean retainAll(Collection elements) {
        final ArrayMap map = this.map;
        final int size = map.size;
        // Walks from the last index downward, so any entries that move after a removeAt lie at
        // indexes already checked. Returns true when at least one key was removed.
        for (int i = size - 1; i >= 0; --i) {
            if (!elements.contains(map.keyAt(i))) {
                map.removeAt(i);
            }
        }
        return size != map.size;
    }

    @Override
    public final int size() {
        return map.size;
    }

    @Override
    public final Object[] toArray() {
        final ArrayMap map = this.map;
        final int size = map.size;
        final Object[] array = new Object[size];
        for (int i = 0; i < size; ++i) {
            array[i] = map.keyAt(i);
        }
        return array;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        final ArrayMap map = this.map;
        final int size = map.size;
        // A too-small array is replaced by a new one of the same component type, sized exactly to
        // the key count.
        if (array.length < size) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        for (int i = 0; i < size; ++i) {
            array[i] = map.keyAt(i);
        }
        // A longer array gets a null just after the last key, marking where the keys end, as
        // Collection.toArray requires.
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }
}
