/*
 * Saved state of a suspended ProductSearchRepository.fetchProduct call. Its fields keep that
 * call's locals across suspension, result carries the value it resumes with, and labelState holds
 * the step to continue from.
 */
package app.products;

import app.network.base.ResultWrapper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ru.teltaro.android.domen.model.product.Product;

public final class FetchProductContinuation extends ContinuationImpl {

    public boolean flag;
    public int index;
    public final ProductSearchRepository owner;
    public String query;
    public ResultWrapper filter;
    public Product product;
    public Object result;
    /**
     * The sign bit set in invokeSuspend distinguishes a resume from a first call.
     */
    public int labelState;

    public FetchProductContinuation(ProductSearchRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    // Stores the resumed value, flags the state machine as resumed and re-enters it.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.fetchProduct(null, false, this);
    }
}
