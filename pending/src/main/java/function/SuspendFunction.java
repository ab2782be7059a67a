package function;

import C5.c_2;

/**
 * Callback that takes a value and a second argument and returns any result.
 */
public interface SuspendFunction {
    Object invoke(Object it, c_2 property);
}
