package app.main;

import android.support.v4.media.session.a_2;

/**
 * logger receives the current row sections filtered through ItemSelector(2).
 */
public final class ShowFilterAction extends a_2 {

    public final MainBannerLogger logger;

    public ShowFilterAction(MainBannerLogger mainBannerLogger) {
        super();
        this.logger = mainBannerLogger;
    }
}
