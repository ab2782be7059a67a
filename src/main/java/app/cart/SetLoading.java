/*
 * A screen intent carrying a loading flag, which may be either true or false.
 */
package app.cart;

public final class SetLoading extends j2.ScreenIntent {
    public final boolean loading;

    public SetLoading(boolean z) {
        this.loading = z;
    }
}
