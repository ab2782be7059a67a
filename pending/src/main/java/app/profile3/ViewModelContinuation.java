/*
 * Resumes AuthViewModel.runStartupSequence. invokeSuspend saves the result, sets the top bit of
 * label, then calls runStartupSequence again with owner and this continuation.
 */
package app.profile3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthViewModel owner;

    public ViewModelContinuation(AuthViewModel authViewModel, ContinuationImpl continuationCallback) {
        super(continuationCallback);
        this.owner = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AuthViewModel.runStartupSequence(this.owner, this);
    }
}
