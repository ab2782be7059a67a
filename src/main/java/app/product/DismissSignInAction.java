/*
 * Stateless singleton action; RecentProductsViewModel.handleAction answers it by setting
 * showSignInDialog to false.
 */
package app.product;

public final class DismissSignInAction extends android.support.v4.media.session.ScreenAction {
    public static final DismissSignInAction instance;

    static {
        instance = new DismissSignInAction();
    }
}
