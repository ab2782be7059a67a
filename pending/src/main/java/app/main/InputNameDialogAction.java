package app.main;

import app.fonts.FontCompatBase;

/**
 * Singleton; handleAction starts repository observing, then sets inputNameDialogShown to true.
 */
public final class InputNameDialogAction extends FontCompatBase {
    public static final InputNameDialogAction INSTANCE;

    static {
        INSTANCE = new InputNameDialogAction();
    }

    public InputNameDialogAction() {
        super(0);
    }
}
