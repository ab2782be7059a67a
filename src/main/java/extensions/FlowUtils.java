package extensions;

import kotlinx.coroutines.flow.StateFlow;

/** Reads a state flow's value now. */
public final class FlowUtils {
    private FlowUtils() {
    }

    public static Object currentValue(StateFlow flow) {
        return flow.getValue();
    }
}
