package app.main;

import android.support.v4.media.session.a_2;

/**
 * Singleton; handleAction sets initDialogsShown to true with mask 1023.
 */
public final class InitDialogsAction extends a_2 {
    public static final InitDialogsAction INSTANCE;

    static {
        INSTANCE = new InitDialogsAction();
    }

    public InitDialogsAction() {
        super();
    }
}
