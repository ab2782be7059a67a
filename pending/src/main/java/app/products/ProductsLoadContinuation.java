/*
 * Holds the saved values and resume position for a suspended ProductsSource.loadProducts call. On
 * resumption it stores the result, flags label, and re-enters loadProducts with itself as the
 * continuation so the call can continue from where it stopped.
 */
package app.products;

import java.util.List;

import ru.teltaro.android.domen.model.product.Products;

public final class ProductsLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public List L$0;
    public Object L$1;
    public Products L$2;
    public boolean Z$0;
    public boolean Z$1;
    public Object result;
    public int label;
    public final ProductsSource owner;

    public ProductsLoadContinuation(ProductsSource owner, l5.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadProducts(null, false, false, null, null, this);
    }
}
