/*
 * Singleton screen action; the view model clears the search query, searched place and results on
 * it.
 */
package app.outlets.search;

public final class ClearFilters extends android.support.v4.media.session.ScreenAction {
    public static final ClearFilters INSTANCE = new ClearFilters();
}
