/*
 * Holds the saved progress of a suspended MainFragment.resolveState call. When the call resumes,
 * invokeSuspend stores the delivered value in result and calls resolveState again with this
 * object.
 */
package app.main;

import kotlin.coroutines.Continuation;

import continuation.ContinuationCallback;

import ru.teltaro.android.presentation.screen.main.MainFragment;

public final class MainFragmentContinuation extends ContinuationCallback {
    public MainFragmentState cachedState;
    public Object result;
    /**
     * label and result are written here and read back by resolveState when it is re-entered;
     * cachedState keeps a state value across the suspension.
     */
    public int label;
    public final MainFragment fragment;

    public MainFragmentContinuation(MainFragment mainFragment, Continuation continuation) {
        super(continuation);
        this.fragment = mainFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.resolveState(null, this);
    }
}
