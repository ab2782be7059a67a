/*
 * Stateless action with a shared INSTANCE; MainViewModel.handleAction answers it by setting
 * showSignInDialog to false.
 */
package app.main;

import android.support.v4.media.session.ScreenAction;

public final class ClearErrorAction extends ScreenAction {
    public static final ClearErrorAction INSTANCE;

    static {
        INSTANCE = new ClearErrorAction();
    }

    public ClearErrorAction() {
        super();
    }
}
