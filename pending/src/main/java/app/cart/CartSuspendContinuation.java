/*
 * Holds continuation state for the fragment's suspending render call. When resumed, it stores the
 * result, sets the top bit of label and calls render again with itself, so render can continue
 * from its saved step. L$0 keeps a CartUiState across the suspension.
 */
package app.cart;

import kotlin.coroutines.Continuation;

import ru.teltaro.android.presentation.screen.cart.CartFragment;

public final class CartSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CartUiState L$0;
    public Object result;
    public int label;
    public final CartFragment this$0;

    public CartSuspendContinuation(CartFragment cartFragment, Continuation continuation) {
        super(continuation);
        this.this$0 = cartFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label tells render that this continuation is being resumed rather than
        // passed in fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.render(null, this);
    }
}
