/*
 * Stateless action with a shared INSTANCE; MainViewModel.handleAction answers it by setting
 * initDialogsShown to true.
 */
package app.main;

import android.support.v4.media.session.ScreenAction;

public final class InitDialogsAction extends ScreenAction {
    public static final InitDialogsAction INSTANCE;

    static {
        INSTANCE = new InitDialogsAction();
    }

    public InitDialogsAction() {
        super();
    }
}
