package app.product.action;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;


import ru.teltaro.android.domen.model.cart.CartQuantityLimit;
import ru.teltaro.android.domen.model.product.Product;

/**
 * Keeps product and limit alive across the suspension points of tryIncreaseCount.
 */
public final class CartQuantityContinuation extends ContinuationImpl {

    public Product product;
    public CartQuantityLimit limit;
    public int label;
    public Object result;
    public int state;
    public final ProductCartViewModel owner;

    public CartQuantityContinuation(ProductCartViewModel productCartViewModel, Continuation continuation) {
        super(continuation);
        this.owner = productCartViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Here the sign bit goes into label, not state. The two fields are distinct and must not
        // be swapped.
        this.label |= Integer.MIN_VALUE;
        return this.owner.tryIncreaseCount(null, null, this);
    }
}
