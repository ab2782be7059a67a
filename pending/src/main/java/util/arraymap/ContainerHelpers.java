/*
 * Holds the static array routines used by the hash-ordered containers: allocating paired hash and
 * object arrays, compacting slots marked deleted, and finding an object by its hash. Lookup relies
 * on the first size entries of hashes being sorted ascending, so equal hashes sit next to each
 * other.
 */
package util.arraymap;

import java.util.ConcurrentModificationException;

import reflect.Intrinsics;

import search.ContainerSearch;

public abstract class ContainerHelpers {

    public static final Object emptyMarker = new Object();
    // Marks a removed slot until compact() runs
    public static final Object deletedMarker = new Object();

    /**
     * Replaces both arrays with new ones of length n; the old contents are not carried across.
     */
    public static final void allocArrays(final HashContainer hashContainer, final int n) {
        hashContainer.hashes = new int[n];
        hashContainer.array = new Object[n];
    }

    public static final void compact(ContainerArray containerArray) {
        final int size = containerArray.size;
        final int[] hashes = containerArray.hashes;
        final Object[] objects = containerArray.objects;
        int i = 0;
        int index = 0;
        // Slides each live entry down over deleted slots and nulls the object slot it left. For
        // objects [A, deleted, B] with size 3, the result is [A, B, null] with size 2. Vacated
        // hash slots keep their old values.
        while (i < size) {
            final Object o = objects[i];
            int nextIndex = index;
            if (o != ContainerHelpers.deletedMarker) {
                if (i != index) {
                    hashes[index] = hashes[i];
                    objects[index] = o;
                    objects[i] = null;
                }
                nextIndex = index + 1;
            }
            ++i;
            index = nextIndex;
        }
        containerArray.dirty = false;
        containerArray.size = index;
    }

    public static final int indexOfHash(final HashContainer hashContainer, final Object obj, final int hash) {
        final int size = hashContainer.size;
        if (size == 0) {
            return -1;
        }
        final int index;
        try {
            index = ContainerSearch.binarySearch(size, hash, hashContainer.hashes);
        }
        catch (final IndexOutOfBoundsException cause) {
            throw new ConcurrentModificationException();
        }
        // A negative search result is passed through unchanged.
        if (index < 0 || Intrinsics.areEqual(obj, hashContainer.array[index])) {
            return index;
        }
        // The search may land anywhere in a run of equal hashes, so the neighbours are scanned
        // forward and then backward with equals. For hashes [3, 5, 5, 9] and an absent key with
        // hash 5, the forward scan stops at i = 3 and the result is ~3 = -4.
        int i;
        for (i = index + 1; i < size && hashContainer.hashes[i] == hash; ++i) {
            if (Intrinsics.areEqual(obj, hashContainer.array[i])) {
                return i;
            }
        }
        for (int j = index - 1; j >= 0 && hashContainer.hashes[j] == hash; --j) {
            if (Intrinsics.areEqual(obj, hashContainer.array[j])) {
                return j;
            }
        }
        // Not found: encode the insertion point
        return ~i;
    }
}
