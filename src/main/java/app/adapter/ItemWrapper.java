/*
 * Boxes one list item so the adapter's differ holds wrappers rather than raw items.
 */
package app.adapter;

public final class ItemWrapper {
    public final Object item;

    public ItemWrapper(Object obj) {
        this.item = obj;
    }
}
