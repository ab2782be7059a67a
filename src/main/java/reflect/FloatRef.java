/*
 * Mutable box for one float; toString gives its decimal text.
 */
package reflect;

import java.io.Serializable;

public final class FloatRef implements Serializable {
    public float element;

    public String toString() {
        return String.valueOf(element);
    }
}
