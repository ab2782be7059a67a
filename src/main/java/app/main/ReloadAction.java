package app.main;

import android.support.v4.media.session.a_2;

/**
 * Singleton; handleAction only sends a request to the repository's reloadRequests.
 */
public final class ReloadAction extends a_2 {
    public static final ReloadAction INSTANCE;

    static {
        INSTANCE = new ReloadAction();
    }

    public ReloadAction() {
        super();
    }
}
