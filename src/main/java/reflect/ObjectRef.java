/*
 * Mutable box for one object; toString gives "null" when it is empty.
 */
package reflect;

import java.io.Serializable;

public final class ObjectRef implements Serializable {
    public Object element;

    public String toString() {
        return String.valueOf(element);
    }
}
