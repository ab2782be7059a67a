package android.support.v4.media.session;

/**
 * Base of the screens' action objects that a view model's handleAction receives (outlets search,
 * product and content actions). It carries nothing itself.
 */
public abstract class ScreenAction {
}
