/*
 * Continuation state for the fragment's suspending processEvent. It holds the fragment, a saved
 * flow, the last delivered result and a state label, and each resume re-enters processEvent with
 * itself.
 */
package app.presentation.viewmodel2;

import ru.teltaro.android.presentation.screen.product.analog.AnalogProductsFragment;

public final class AnalogFragmentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AnalogFlow flow;
    public Object result;
    public int label;
    public final AnalogProductsFragment fragment;

    public AnalogFragmentContinuation(AnalogProductsFragment analogProductsFragment, l5.c_2 completion) {
        super(completion);
        this.fragment = analogProductsFragment;
    }

    // Resumes the suspended processEvent call with the delivered result.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the label's lower bits
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.processEvent(null, this);
    }
}
