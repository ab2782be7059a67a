/*
 * Mutable box for one long; toString gives its decimal text.
 */
package reflect;

import java.io.Serializable;

public final class LongRef implements Serializable {
    public long element;

    public String toString() {
        return String.valueOf(element);
    }
}
