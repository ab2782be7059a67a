package app.main;

import app.fonts.FontCompatBase;

/**
 * handleAction passes the current cityName from state to handler.
 */
public final class NavigationAction extends FontCompatBase {

    public final NavigationCallback handler;

    public NavigationAction(NavigationCallback navigationCallback) {
        super(0);
        this.handler = navigationCallback;
    }
}
