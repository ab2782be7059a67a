/*
 * Keeps IsSessionCurrentContinuation nodes in an array-backed binary min-heap ordered by their
 * compareTo, with the smallest node at index 0. Each node stores its own heapIndex, which swap
 * keeps in step, so a caller can remove any node by its position with removeAt. add and removeAt
 * restore the order through siftUp and an inline sift-down. The size lives in a volatile field
 * that is read and written through sizeUpdater.
 */
package app.queue;

import coroutines.ContinuationHeap;
import coroutines.IsSessionCurrentContinuation;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.jvm.internal.Intrinsics;

public class IndexedHeap {
    /**
     * Holds the count of occupied slots; slots at or beyond this count are null.
     */
    public static final AtomicIntegerFieldUpdater sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(IndexedHeap.class, "_size$volatile");
    private volatile int _size$volatile;
    /**
     * Null until the first add. The children of slot i sit at 2i+1 and 2i+2.
     */
    public IsSessionCurrentContinuation[] items;

    /**
     * The array starts with 4 slots and doubles when full: at size 4 and length 4 it grows to 8.
     * The node goes into the first free slot and then rises. this must be a ContinuationHeap, or
     * the cast passed to setHeap throws.
     */
    public final void add(IsSessionCurrentContinuation node) {
        node.setHeap((ContinuationHeap) this);
        IsSessionCurrentContinuation[] copyOf = this.items;
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = sizeUpdater;
        if (copyOf == null) {
            copyOf = new IsSessionCurrentContinuation[4];
            this.items = copyOf;
        } else if (atomicIntegerFieldUpdater.get(this) >= copyOf.length) {
            Object[] grown = Arrays.copyOf(copyOf, atomicIntegerFieldUpdater.get(this) * 2);
            Intrinsics.checkNotNullExpressionValue(grown, "copyOf(...)");
            copyOf = (IsSessionCurrentContinuation[]) grown;
            this.items = copyOf;
        }
        int index = atomicIntegerFieldUpdater.get(this);
        atomicIntegerFieldUpdater.set(this, index + 1);
        copyOf[index] = node;
        node.heapIndex = index;
        siftUp(index);
    }

    /**
     * Requires a non-null array and 0 <= index < size. The node that is removed always ends in the
     * old last slot, where it is then detached and cleared.
     */
    public final IsSessionCurrentContinuation removeAt(int index) {
        IsSessionCurrentContinuation[] nodes = this.items;
        Intrinsics.checkNotNull(nodes);
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = sizeUpdater;
        atomicIntegerFieldUpdater.set(this, atomicIntegerFieldUpdater.get(this) - 1);
        // The last node takes the freed slot, then moves up or down until the order holds again.
        reorder:
        if (index < atomicIntegerFieldUpdater.get(this)) {
            swap(index, atomicIntegerFieldUpdater.get(this));
            // For example, index 4 has parent (4-1)/2 = 1; the index > 0 check below skips the
            // root.
            int parent = (index - 1) / 2;
            if (index > 0) {
                Object node = nodes[index];
                Intrinsics.checkNotNull(node);
                Object parentNode = nodes[parent];
                Intrinsics.checkNotNull(parentNode);
                // Only a node smaller than its parent rises; otherwise it is tried on the downward
                // path.
                if (((Comparable) node).compareTo(parentNode) < 0) {
                    swap(index, parent);
                    siftUp(parent);
                    break reorder;
                }
            }
            while (true) {
                // For example, index 1 has children 3 and 4. The smaller of the two is picked, and
                // the left one on a tie.
                int child = (2 * index) + 1;
                if (child >= atomicIntegerFieldUpdater.get(this)) {
                    break;
                }
                IsSessionCurrentContinuation[] current = this.items;
                Intrinsics.checkNotNull(current);
                int right = child + 1;
                if (right < atomicIntegerFieldUpdater.get(this)) {
                    Object rightNode = current[right];
                    Intrinsics.checkNotNull(rightNode);
                    Object leftNode = current[child];
                    Intrinsics.checkNotNull(leftNode);
                    if (((Comparable) rightNode).compareTo(leftNode) < 0) {
                        child = right;
                    }
                }
                Object node = current[index];
                Intrinsics.checkNotNull(node);
                Object childNode = current[child];
                Intrinsics.checkNotNull(childNode);
                // Equal keys stop the descent, so ties are not swapped.
                if (((Comparable) node).compareTo(childNode) <= 0) {
                    break;
                }
                swap(index, child);
                index = child;
            }
        }
        // size now equals the old last index, where the removed node ended up.
        IsSessionCurrentContinuation removed = nodes[atomicIntegerFieldUpdater.get(this)];
        Intrinsics.checkNotNull(removed);
        removed.setHeap(null);
        removed.heapIndex = -1;
        nodes[atomicIntegerFieldUpdater.get(this)] = null;
        return removed;
    }

    /**
     * Stops at the root or as soon as the parent is not greater, so a tie leaves the node where it
     * is.
     */
    public final void siftUp(int index) {
        while (index > 0) {
            IsSessionCurrentContinuation[] nodes = this.items;
            Intrinsics.checkNotNull(nodes);
            int parent = (index - 1) / 2;
            Object parentNode = nodes[parent];
            Intrinsics.checkNotNull(parentNode);
            Object node = nodes[index];
            Intrinsics.checkNotNull(node);
            if (((Comparable) parentNode).compareTo(node) <= 0) {
                return;
            }
            swap(index, parent);
            index = parent;
        }
    }

    /**
     * Both heapIndex values are updated with the move, so each node's index matches its slot after
     * every swap. Both slots must be occupied.
     */
    public final void swap(int i, int j) {
        IsSessionCurrentContinuation[] nodes = this.items;
        Intrinsics.checkNotNull(nodes);
        IsSessionCurrentContinuation second = nodes[j];
        Intrinsics.checkNotNull(second);
        IsSessionCurrentContinuation first = nodes[i];
        Intrinsics.checkNotNull(first);
        nodes[i] = second;
        nodes[j] = first;
        second.heapIndex = i;
        first.heapIndex = j;
    }
}
