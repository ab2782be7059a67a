/*
 * Carries a callback that the view model invokes at once with the visible outlets.
 */
package app.outlets.search;

import app.di.Callback;

public final class RequestOutlets extends android.support.v4.media.session.ScreenAction {
    public final Callback callback;

    public RequestOutlets(Callback callback) {
        this.callback = callback;
    }
}
