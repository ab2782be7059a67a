/*
 * Continuation for OutletRepositoryImpl.searchOutlets. The string, holder and int fields keep that
 * method's locals alive across suspension, and invokeSuspend resumes the search by calling
 * searchOutlets again with this object.
 */
package ru.teltaro.android.data.repository_impl;

import base.RefreshResult;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import mutex.MutexHolder;

public final class TokenContinuation2 extends ContinuationImpl {
    public final OutletRepositoryImpl owner;
    public String title;
    public String code;

    public int label;

    public Object state;
    public RefreshResult source;
    public MutexHolder target;
    public int offset;
    public int limit;

    public TokenContinuation2(OutletRepositoryImpl owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // The resumed value is stored in state, since this class has no field named result, and
        // searchOutlets reads it from here.
        this.state = value;
        // sign bit tells the state machine it is being resumed
        label |= Integer.MIN_VALUE;
        return owner.searchOutlets(null, this);
    }
}
