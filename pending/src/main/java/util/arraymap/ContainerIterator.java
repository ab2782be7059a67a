/*
 * Walks by position over an ArrayMap's keys (kind 0) or values (kind 1), or over a HashContainer's
 * elements (any other kind; its constructor uses 2). The end is the size captured at construction,
 * which only this iterator's own remove lowers. Changes made to the container by other code are
 * therefore not reflected in hasNext.
 */
package util.arraymap;

import java.util.Iterator;
import java.util.NoSuchElementException;

import marker.MappedMarker;

public final class ContainerIterator implements Iterator, MappedMarker {

    public int index;
    /**
     * Set by next() and cleared by remove(), which allows one removal per returned element.
     */
    public boolean canRemove;
    public int size;
    public Object container;
    public int kind;

    /**
     * Sets only the end position; kind stays 0 and container stays null.
     */
    public ContainerIterator(int i) {
        super();
        this.size = i;
    }

    public ContainerIterator(ArrayMap container, int kind) {
        this(container.size);
        this.kind = kind;
        this.container = container;
    }

    public ContainerIterator(HashContainer container) {
        this(container.size);
        this.kind = 2;
        this.container = container;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        else {
            final int index = this.index;
            Object obj;
            switch (this.kind) {
                case 0: {
                    obj = ((ArrayMap)this.container).keyAt(index);
                    break;
                }
                case 1: {
                    obj = ((ArrayMap)this.container).valueAt(index);
                    break;
                }
                default: {
                    obj = ((HashContainer)this.container).array[index];
                    break;
                }
            }
            ++this.index;
            this.canRemove = true;
            return obj;
        }
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            // Steps back to the element last returned and removes it there; keys and values both
            // remove the whole map entry. With size 3 after two next() calls, index 2 becomes 1,
            // removeAt(1) runs and size becomes 2, so position 1 is read again next.
            final int index = this.index - 1;
            this.index = index;
            switch (this.kind) {
                case 0: {
                    ((ArrayMap)this.container).removeAt(index);
                    break;
                }
                case 1: {
                    ((ArrayMap)this.container).removeAt(index);
                    break;
                }
                default: {
                    ((HashContainer)this.container).removeAt(index);
                    break;
                }
            }
            --this.size;
            this.canRemove = false;
            return;
        }
        else {
            throw new IllegalStateException("Call next() before removing an element.");
        }
    }
}
