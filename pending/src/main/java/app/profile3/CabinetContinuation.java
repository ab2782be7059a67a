/*
 * Continuation for CabinetFragment.renderState. invokeSuspend stores the incoming result, sets the
 * sign bit of label, and re-enters renderState with a null first argument and this object, which
 * also carries viewModelState.
 */
package app.profile3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ru.teltaro.android.presentation.screen.cabinet.CabinetFragment;

public final class CabinetContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public CabinetUiState viewModelState;
    public final CabinetFragment fragment;

    public CabinetContinuation(CabinetFragment fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return fragment.renderState(null, this);
    }
}
