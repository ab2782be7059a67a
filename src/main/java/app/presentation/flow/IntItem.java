/*
 * DiffItem holding one int, fixed when it is constructed.
 */
package app.presentation.flow;

public final class IntItem extends DiffItem {
    public final int value;

    public IntItem(int value) {
        this.value = value;
    }
}
