package app.main;

import android.support.v4.media.session.a_2;

/**
 * Singleton; handleAction starts repository observing, then sets inputNameDialogShown to true.
 */
public final class InputNameDialogAction extends a_2 {
    public static final InputNameDialogAction INSTANCE;

    static {
        INSTANCE = new InputNameDialogAction();
    }

    public InputNameDialogAction() {
        super();
    }
}
