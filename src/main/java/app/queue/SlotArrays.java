/*
 * Holds two parallel arrays of the same length, one for keys and one for context elements, with
 * every slot null at first.
 */
package app.queue;

import kotlin.coroutines.CoroutineContext.Element;


import kotlin.coroutines.CoroutineContext;

public final class SlotArrays {
    public final Object[] keys;
    public final Element[] values;

    /**
     * A negative size throws NegativeArraySizeException.
     */
    public SlotArrays(int size, CoroutineContext context) {
        this.keys = new Object[size];
        this.values = new Element[size];
    }
}
