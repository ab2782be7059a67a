package app.profile3;

import n5.c_2;

public final class ViewModelContinuation extends c_2 {
    public Object result;
    public int label;
    public final AuthViewModel owner;

    public ViewModelContinuation(AuthViewModel authViewModel, c_2 continuationCallback) {
        super(continuationCallback);
        this.owner = authViewModel;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering runStartupSequence with this object, and
        // leaves the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return AuthViewModel.runStartupSequence(this.owner, this);
    }
}
