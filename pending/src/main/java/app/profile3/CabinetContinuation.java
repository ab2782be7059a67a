package app.profile3;

import kotlin.coroutines.Continuation;

import n5.c_2;
import ru.teltaro.android.presentation.screen.cabinet.CabinetFragment;

public final class CabinetContinuation extends c_2 {
    public Object result;
    public int label;

    public CabinetUiState viewModelState;
    public final CabinetFragment fragment;

    public CabinetContinuation(CabinetFragment fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering renderState with a null first argument and
        // this object.
        this.label |= Integer.MIN_VALUE;
        return fragment.renderState(null, this);
    }
}
