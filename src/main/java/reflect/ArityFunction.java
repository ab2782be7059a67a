/*
 * Function type that also reports its arity through getArity.
 */
package reflect;

import kotlin.Function;

public interface ArityFunction extends Function {
    int getArity();
}
