package app.main;

import app.fonts.FontCompatBase;

/**
 * logger receives the current row sections filtered through ItemSelector(2).
 */
public final class ShowFilterAction extends FontCompatBase {

    public final MainBannerLogger logger;

    public ShowFilterAction(MainBannerLogger mainBannerLogger) {
        super(0);
        this.logger = mainBannerLogger;
    }
}
