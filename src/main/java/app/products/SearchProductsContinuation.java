/*
 * Saved state of a suspended ProductSearchRepository.searchProducts call. Its fields keep that
 * call's items, page index and request id across suspension, and result and labelState carry the
 * resume value and the step to continue from.
 */
package app.products;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchProductsContinuation extends ContinuationImpl {

    public List items;
    public int pageIndex;
    public int requestId;
    public final ProductSearchRepository owner;
    public Object result;
    /**
     * The sign bit set in invokeSuspend marks a resume.
     */
    public int labelState;

    public SearchProductsContinuation(ProductSearchRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    // Stores the resumed value, flags the state machine as resumed and re-enters it.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.searchProducts(null, 0, this);
    }
}
