package app.banner.details;

import app.fonts.FontCompatBase;

public final class ShowNameInputDialogAction extends FontCompatBase {

    /**
     * Holds no data, so this shared instance serves every dispatch.
     */
    public static final ShowNameInputDialogAction INSTANCE = new ShowNameInputDialogAction();

    public ShowNameInputDialogAction() {
        super(0);
    }
}
