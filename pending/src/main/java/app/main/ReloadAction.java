package app.main;

import app.fonts.FontCompatBase;

/**
 * Singleton; handleAction only sends a request to the repository's reloadRequests.
 */
public final class ReloadAction extends FontCompatBase {
    public static final ReloadAction INSTANCE;

    static {
        INSTANCE = new ReloadAction();
    }

    public ReloadAction() {
        super(0);
    }
}
