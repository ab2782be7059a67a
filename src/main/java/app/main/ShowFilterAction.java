/*
 * Carries a logger that MainViewModel.handleAction calls with the row sections that
 * ItemSelector(2) keeps.
 */
package app.main;

import android.support.v4.media.session.ScreenAction;

public final class ShowFilterAction extends ScreenAction {

    public final MainBannerLogger logger;

    public ShowFilterAction(MainBannerLogger mainBannerLogger) {
        super();
        this.logger = mainBannerLogger;
    }
}
