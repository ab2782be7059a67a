/*
 * Mutable box for one boolean; toString gives "true" or "false".
 */
package reflect;

import java.io.Serializable;

public final class BooleanRef implements Serializable {
    public boolean element;

    public String toString() {
        return String.valueOf(element);
    }
}
