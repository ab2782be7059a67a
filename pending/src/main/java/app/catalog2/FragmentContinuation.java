/*
 * Resumes the fragment's processState call with itself as the continuation, holding the resume
 * value and the progress label between calls.
 */
package app.catalog2;

import app.catalog.CatalogUiState;

import continuations.ContinuationCallback;

import coroutine.context.Continuation;

import ru.teltaro.android.presentation.screen.catalog.lvlTwo.CatalogLvlTwoFragment;

public final class FragmentContinuation extends ContinuationCallback {
    public final CatalogLvlTwoFragment fragment;
    public Object result;
    public CatalogUiState job;
    public int label;

    public FragmentContinuation(CatalogLvlTwoFragment fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the lower bits, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return fragment.processState(null, this);
    }
}
