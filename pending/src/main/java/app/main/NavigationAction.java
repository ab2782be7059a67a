package app.main;

import android.support.v4.media.session.a_2;

/**
 * handleAction passes the current cityName from state to handler.
 */
public final class NavigationAction extends a_2 {

    public final NavigationCallback handler;

    public NavigationAction(NavigationCallback navigationCallback) {
        super();
        this.handler = navigationCallback;
    }
}
