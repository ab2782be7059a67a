/*
 * Stateless action with a shared INSTANCE; it makes MainViewModel emit on the catalog repository's
 * reloadRequests.
 */
package app.main;

import android.support.v4.media.session.ScreenAction;

public final class ReloadAction extends ScreenAction {
    public static final ReloadAction INSTANCE;

    static {
        INSTANCE = new ReloadAction();
    }

    public ReloadAction() {
        super();
    }
}
