/*
 * Singleton action that makes the view model clear showSignInDialog.
 */
package app.productactions;

import android.support.v4.media.session.ScreenAction;

public final class DismissDialogs extends ScreenAction {
    public static final DismissDialogs INSTANCE = new DismissDialogs();
}
