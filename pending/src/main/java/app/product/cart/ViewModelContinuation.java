package app.product.cart;

public final class ViewModelContinuation extends n5.c_2 {
    public int label;
    public Object result;
    public int resultFlags;

    public final ProductDetailsViewModel viewModel;

    public ViewModelContinuation(ProductDetailsViewModel state, n5.c_2 callback) {
        super(callback);

        this.viewModel = state;
    }

    @Override
    public final Object k(Object sender) {
        int levels;

        // Stores the result and sets the top bit of resultFlags while keeping the lower bits (1
        // becomes 0x80000001), then re-enters refreshOutlet with this object.
        this.result = sender;
        levels = this.resultFlags;
        this.resultFlags = (levels | Integer.MIN_VALUE);
        return ProductDetailsViewModel.refreshOutlet(this.viewModel, 0, this);
    }
}
