/*
 * Stateless screen action. The view model answers it by setting showSignInDialog to false in its
 * state.
 */
package app.banner.details;

import android.support.v4.media.session.ScreenAction;

public final class HideLoadingAction extends ScreenAction {

    public static final HideLoadingAction INSTANCE = new HideLoadingAction();

    public HideLoadingAction() {
        super();
    }
}
