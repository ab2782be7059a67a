/*
 * Singleton action that makes the view model set inputNameDialogShown.
 */
package app.productactions;

import android.support.v4.media.session.ScreenAction;

public final class ShowInputNameDialog extends ScreenAction {
    public static final ShowInputNameDialog INSTANCE = new ShowInputNameDialog();
}
