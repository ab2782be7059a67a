/*
 * Stateless screen action. The view model answers it by starting session observation and setting
 * inputNameDialogShown to true.
 */
package app.banner.details;

import android.support.v4.media.session.ScreenAction;

public final class ShowNameInputDialogAction extends ScreenAction {

    public static final ShowNameInputDialogAction INSTANCE = new ShowNameInputDialogAction();

    public ShowNameInputDialogAction() {
        super();
    }
}
