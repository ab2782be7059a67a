/*
 * DiffItem holding one object reference, which may be null.
 */
package app.presentation.flow;

public final class ObjectItem extends DiffItem {
    public final Object value;

    public ObjectItem(Object value) {
        this.value = value;
    }
}
