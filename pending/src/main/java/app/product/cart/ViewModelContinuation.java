/*
 * Resumes a suspended ProductDetailsViewModel.refreshOutlet call by storing the delivered result
 * and re-entering refreshOutlet with this same continuation.
 */
package app.product.cart;

public final class ViewModelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public int resultFlags;

    public final ProductDetailsViewModel viewModel;

    public ViewModelContinuation(ProductDetailsViewModel state, kotlin.coroutines.jvm.internal.ContinuationImpl callback) {
        super(callback);

        this.viewModel = state;
    }

    @Override
    public final Object invokeSuspend(Object sender) {
        int levels;

        this.result = sender;
        levels = this.resultFlags;
        // Sets the sign bit and keeps the lower bits, e.g. 2 becomes Integer.MIN_VALUE | 2.
        this.resultFlags = (levels | Integer.MIN_VALUE);
        return ProductDetailsViewModel.refreshOutlet(this.viewModel, 0, this);
    }
}
