package app.banner.details;

import android.support.v4.media.session.a_2;

public final class HideLoadingAction extends a_2 {

    /**
     * Stateless, so the shared instance is sent instead of new ones.
     */
    public static final HideLoadingAction INSTANCE = new HideLoadingAction();

    public HideLoadingAction() {
        super();
    }
}
