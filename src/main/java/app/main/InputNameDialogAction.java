/*
 * Stateless action with a shared INSTANCE; MainViewModel.handleAction starts catalog repository
 * observation and then sets inputNameDialogShown to true.
 */
package app.main;

import android.support.v4.media.session.ScreenAction;

public final class InputNameDialogAction extends ScreenAction {
    public static final InputNameDialogAction INSTANCE;

    static {
        INSTANCE = new InputNameDialogAction();
    }

    public InputNameDialogAction() {
        super();
    }
}
