/*
 * Stateless singleton action; handleAction starts repository observation and sets
 * inputNameDialogShown to true.
 */
package app.product;

public final class SignInAction extends android.support.v4.media.session.ScreenAction {
    public static final SignInAction instance;

    static {
        instance = new SignInAction();
    }
}
