/*
 * Holds one process-wide state flow that starts as null, and exposes both a writable handle and a
 * read-only view of the same value.
 */
package app.common;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;


public abstract class AppStates {
    public static final MutableStateFlow mutableState;
    public static final StateFlow state;

    static {
        MutableStateFlow holder = StateFlowKt.MutableStateFlow(null);
        mutableState = holder;
        state = FlowKt.asStateFlow(holder);
    }
}
