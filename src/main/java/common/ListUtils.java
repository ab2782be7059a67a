package common;

import kotlinx.coroutines.flow.StateFlow;

/** Reads a state flow's current value (the session's flow wrappers). */
public final class ListUtils {
    private ListUtils() {}

    public static Object firstValue(StateFlow flow) {
        return flow.getValue();
    }
}
