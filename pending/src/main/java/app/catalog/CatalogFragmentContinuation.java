/*
 * Continuation that keeps CatalogFragment.renderState's suspended data between resumptions: the
 * saved CatalogUiState, the resume label and the last result. When the coroutine resumes, it calls
 * renderState again and passes itself, so the method can carry on from the saved label.
 */
package app.catalog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.teltaro.android.presentation.screen.catalog.CatalogFragment;

public final class CatalogFragmentContinuation extends ContinuationImpl {
    public CatalogUiState state;
    public int label;
    public Object result;
    public final CatalogFragment this$0;

    public CatalogFragmentContinuation(CatalogFragment catalogFragment, Continuation continuation) {
        super(continuation);
        this.this$0 = catalogFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells renderState that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.renderState(null, this);
    }
}
