package app.outlets.search;

/**
 * Shared instance; handleAction flips showFavorites and clears showAlreadyVisited.
 */
public final class ToggleFavorites extends android.support.v4.media.session.ScreenAction {
    public static final ToggleFavorites INSTANCE = new ToggleFavorites();
}
