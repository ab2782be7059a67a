package app.outlets.search;

/**
 * Shared instance; handleAction flips showAlreadyVisited and clears showFavorites.
 */
public final class ToggleAlreadyVisited extends android.support.v4.media.session.a_2 {
    public static final ToggleAlreadyVisited INSTANCE = new ToggleAlreadyVisited();
}
