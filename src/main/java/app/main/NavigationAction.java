/*
 * Carries a callback that MainViewModel.handleAction invokes with the state's current city name.
 */
package app.main;

import android.support.v4.media.session.ScreenAction;
import kotlin.jvm.functions.Function1;

public final class NavigationAction extends ScreenAction {

    public final Function1 handler;

    public NavigationAction(Function1 navigationCallback) {
        super();
        this.handler = navigationCallback;
    }
}
