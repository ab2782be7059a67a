/*
 * Single shared screen action that starts repository observing and sets one flag.
 */
package app.content.loaders;

public final class ConfirmAction extends android.support.v4.media.session.ScreenAction {
    public static final ConfirmAction INSTANCE = new ConfirmAction();
}
