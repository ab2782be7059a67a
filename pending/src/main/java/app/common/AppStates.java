package app.common;

import flow.ReadOnlyState;
import flow.StateHolder;
import flow.StateHolders;

/**
 * Shared holder that starts as null; state is a read-only view over the same holder.
 */
public abstract class AppStates {
    public static final StateHolder mutableState;
    public static final ReadOnlyState state;

    static {
        StateHolder holder = StateHolders.create(null);
        mutableState = holder;
        state = new ReadOnlyState(holder);
    }
}
