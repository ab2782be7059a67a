/*
 * Resumption object for the fragment's suspending renderState. It keeps state, result and label
 * between suspensions. invokeSuspend stores the resumed value, sets the top bit of label, and
 * calls renderState again with itself and a null state.
 */
package app.product;

import coroutine.context.Continuation;

import coroutine.ContinuationCallback;

import ru.teltaro.android.presentation.screen.product.recent.RecentProductsFragment;

public final class RecentProductsContinuation extends ContinuationCallback {
    public RecentProductsUiState state;
    public Object result;
    public int label;
    public final RecentProductsFragment fragment;

    public RecentProductsContinuation(RecentProductsFragment fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.fragment.renderState(null, this);
    }
}
