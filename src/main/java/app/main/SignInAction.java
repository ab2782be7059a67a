/*
 * Stateless action with a shared INSTANCE; it makes MainViewModel launch LoadAllLists in
 * refreshing mode.
 */
package app.main;

import android.support.v4.media.session.ScreenAction;

public final class SignInAction extends ScreenAction {
    public static final SignInAction INSTANCE;

    static {
        INSTANCE = new SignInAction();
    }

    public SignInAction() {
        super();
    }
}
