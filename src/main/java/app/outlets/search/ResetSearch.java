/*
 * Singleton action; the view model only turns showSignInDialog off.
 */
package app.outlets.search;

public final class ResetSearch extends android.support.v4.media.session.ScreenAction {
    public static final ResetSearch INSTANCE = new ResetSearch();
}
