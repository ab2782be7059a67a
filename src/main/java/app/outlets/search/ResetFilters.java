/*
 * Singleton action; the view model only sets clearMap back to false.
 */
package app.outlets.search;

public final class ResetFilters extends android.support.v4.media.session.ScreenAction {
    public static final ResetFilters INSTANCE = new ResetFilters();
}
