package app.outlets.search;

/**
 * Shared instance; handleAction flips showAlreadyVisited and clears showFavorites.
 */
public final class ToggleAlreadyVisited extends android.support.v4.media.session.ScreenAction {
    public static final ToggleAlreadyVisited INSTANCE = new ToggleAlreadyVisited();
}
