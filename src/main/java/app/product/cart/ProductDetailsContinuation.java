/*
 * Holds the state of fragment.processEvent between suspensions. When resumed, invokeSuspend stores
 * the result and re-enters processEvent with a null first argument and this object. Setting the
 * high bit of label lets processEvent tell a resumed call from a fresh one.
 */
package app.product.cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;


import ru.teltaro.android.presentation.screen.product.details.ProductDetailsFragment;

public final class ProductDetailsContinuation extends ContinuationImpl {
    public ProductDetailsUiState suspendState;
    public int suspendIndex;
    public Object result;
    public int label;
    public final ProductDetailsFragment fragment;

    public ProductDetailsContinuation(ProductDetailsFragment productdetailsfragment, Continuation continuation) {
        super(continuation);
        fragment = productdetailsfragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return fragment.processEvent(null, this);
    }
}
