/*
 * Stateless action that makes EditProfileViewModel run refreshProfile in a new coroutine.
 */
package app.profile;

import android.support.v4.media.session.ScreenAction;

public final class RetryAction extends ScreenAction {
    public static final RetryAction instance = new RetryAction();

    public RetryAction() {
    }
}
