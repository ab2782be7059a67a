package app.main;

import app.fonts.FontCompatBase;

/**
 * Singleton; handleAction sets initDialogsShown to true with mask 1023.
 */
public final class InitDialogsAction extends FontCompatBase {
    public static final InitDialogsAction INSTANCE;

    static {
        INSTANCE = new InitDialogsAction();
    }

    public InitDialogsAction() {
        super(0);
    }
}
