package app.main;

import app.fonts.FontCompatBase;

/**
 * Singleton; handleAction sets showSignInDialog to false and leaves error unchanged.
 */
public final class ClearErrorAction extends FontCompatBase {
    public static final ClearErrorAction INSTANCE;

    static {
        INSTANCE = new ClearErrorAction();
    }

    public ClearErrorAction() {
        super(0);
    }
}
