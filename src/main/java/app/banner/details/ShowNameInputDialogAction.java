package app.banner.details;

import android.support.v4.media.session.a_2;

public final class ShowNameInputDialogAction extends a_2 {

    /**
     * Holds no data, so this shared instance serves every dispatch.
     */
    public static final ShowNameInputDialogAction INSTANCE = new ShowNameInputDialogAction();

    public ShowNameInputDialogAction() {
        super();
    }
}
