/*
 * Immutable holder pairing a navigator state with its FragmentNavigator, with no behaviour of its
 * own.
 */
package app.navigation;

import navigation.NavigatorState;

public final class StateBundle {
    public final NavigatorState state;
    public final FragmentNavigator navigator;

    public StateBundle(NavigatorState state, FragmentNavigator navigator) {
        this.state = state;
        this.navigator = navigator;
    }
}
