package app.banner.details;

import app.fonts.FontCompatBase;

public final class HideLoadingAction extends FontCompatBase {

    /**
     * Stateless, so the shared instance is sent instead of new ones.
     */
    public static final HideLoadingAction INSTANCE = new HideLoadingAction();

    public HideLoadingAction() {
        super(0);
    }
}
