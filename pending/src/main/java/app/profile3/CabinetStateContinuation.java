/*
 * Keeps the paused state of ProfileUpdateAction.updateProfile (profile, last result, label).
 * Resuming stores the result, sets the sign bit of label to mark re-entry, and calls updateProfile
 * again with this object.
 */
package app.profile3;

import kotlin.coroutines.Continuation;

import ru.teltaro.android.domen.model.UserProfile;

public final class CabinetStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ProfileUpdateAction owner;
    public UserProfile profile;
    public Object result;
    public int label;

    public CabinetStateContinuation(ProfileUpdateAction owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateProfile(null, this);
    }
}
