/*
 * Continuation that keeps CatalogViewModel.fetchCategory's resume label and result while the
 * method is suspended. When the coroutine resumes, it calls fetchCategory again and passes itself,
 * so the method carries on from the saved label.
 */
package app.catalog;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CategoriesContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CatalogViewModel this$0;

    public CategoriesContinuation(CatalogViewModel catalogViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = catalogViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells fetchCategory that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchCategory(null, this);
    }
}
