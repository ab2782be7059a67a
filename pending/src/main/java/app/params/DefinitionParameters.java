/*
 * Holds a list of values and hands them out in order: findValue first tries the value at position
 * and advances position when classReference.c accepts it. Otherwise it scans the whole list for
 * the first value that is accepted. position is the only state kept between calls.
 */
package app.params;

import kotlin.jvm.internal.ClassReference;
import kotlin.collections.CollectionsKt;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


public class DefinitionParameters {
    public int position;
    public final List values;

    /**
     * With bit 1 of mask set, the argument is ignored and values starts empty; otherwise values is
     * the given list itself.
     */
    public DefinitionParameters(ArrayList list, int mask) {
        ArrayList initial = new ArrayList();
        if ((mask & 1) == 0) {
            initial = list;
        }
        this.values = initial;
    }

    public Object findValue(ClassReference classReference) {
        List list = this.values;
        if (list.isEmpty()) {
            return null;
        }
        List list2 = this.values;
        Object value = this.values.get(this.position);
        if (!classReference.c(value)) {
            value = null;
        }
        if (value == null) {
            // Fall back to the first value of the requested type.
            Iterator iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    value = null;
                    break;
                }
                value = iterator.next();
                if (classReference.c(value)) {
                    break;
                }
            }
            if (value == null) {
                return null;
            }
        } else if (this.position < CollectionsKt.U(list2)) {
            this.position++;
        }
        return value;
    }

    @Override
    public final String toString() {
        return "DefinitionParameters" + CollectionsKt.t0(this.values);
    }
}
