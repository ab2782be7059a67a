package app.main;

import android.support.v4.media.session.a_2;

/**
 * Singleton; handleAction sets showSignInDialog to false and leaves error unchanged.
 */
public final class ClearErrorAction extends a_2 {
    public static final ClearErrorAction INSTANCE;

    static {
        INSTANCE = new ClearErrorAction();
    }

    public ClearErrorAction() {
        super();
    }
}
