/*
 * Holds the state of a suspended renderState call on ArticleDetailsFragment. Each resume stores
 * the incoming result, sets the sign bit of label and calls renderState again, passing this same
 * object as its continuation.
 */
package app.content.loaders;

import kotlin.coroutines.Continuation;


import coroutines.ContinuationCallback;

import ru.teltaro.android.presentation.screen.article.article_details.ArticleDetailsFragment;

public final class ArticleDetailsSuspendImpl extends ContinuationCallback {
    public Object result;
    public ArticleDetailsUiState savedUiState;
    public final ArticleDetailsFragment fragment;
    public int label;

    public ArticleDetailsSuspendImpl(ArticleDetailsFragment fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit keeps the lower bits of label unchanged, so the step renderState
        // recorded there is still readable after the resume.
        this.label |= 0x80000000;
        return this.fragment.renderState(null, this);
    }
}
