/*
 * Resumption object for a suspending processEvent call on a favorites fragment.
 */
package app.basket;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.teltaro.android.presentation.screen.favorites.FavoritesFragment;

public final class FavoritesContinuation extends ContinuationImpl {
    public FavoritesUiState uiState;
    public Object result;
    public final FavoritesFragment this$0;
    public int label;

    public FavoritesContinuation(FavoritesFragment favoritesFragment, Continuation continuation) {
        super(continuation);
        this.this$0 = favoritesFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags the re-entry below as a resumption of this
        // continuation rather than a fresh call; result holds the value it resumes with.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.processEvent(null, this);
    }
}
