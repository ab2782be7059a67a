package app.main;

import app.fonts.FontCompatBase;

/**
 * Singleton; handleAction reloads all lists with refreshing on and loading off.
 */
public final class SignInAction extends FontCompatBase {
    public static final SignInAction INSTANCE;

    static {
        INSTANCE = new SignInAction();
    }

    public SignInAction() {
        super(0);
    }
}
