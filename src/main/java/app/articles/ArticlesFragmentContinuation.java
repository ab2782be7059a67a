/*
 * Holds the saved screen state, the last result and the label of a suspended
 * ArticlesFragment.renderState call. invokeSuspend resumes by storing the result and calling
 * renderState again with this object as its continuation.
 */
package app.articles;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;



import ru.teltaro.android.presentation.screen.article.list.ArticlesFragment;

// Continuation state of ArticlesFragment.renderState.
public final class ArticlesFragmentContinuation extends ContinuationImpl {
    public ArticlesUiState state;
    public final ArticlesFragment fragment;
    public Object result;
    public int label;

    public ArticlesFragmentContinuation(ArticlesFragment fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entry while the lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.renderState(null, this);
    }
}
