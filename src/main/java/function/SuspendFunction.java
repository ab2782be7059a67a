/*
 * Callback taking a value and a property reference, returning any object.
 */
package function;

import kotlin.reflect.KProperty;


public interface SuspendFunction {
    Object invoke(Object it, KProperty property);
}
