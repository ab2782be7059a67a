/*
 * Keeps the many locals of TokenRepository.refreshTokensLocked across suspension, including
 * attempt, index, flag, promocode, a held lock object and an intermediate result.
 */
package ru.teltaro.android.data.repository_impl;

public final class RefreshTokensLockedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int attempt;
    public u5.a_2 scope;
    public int index;
    public u5.l_2 category;
    public O5.a_2 holder;
    /**
     * This field keeps a p1.m_2 value from an earlier step; the raw resume value goes into result2
     * instead.
     */
    public p1.m_2 result;
    /* synthetic */ public Object result2;
    public boolean flag;
    public int label;
    public String promocode;
    public final TokenRepository owner;

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result2 = outcome;
        // Marking label's sign bit tells refreshTokensLocked to resume from the saved fields, not
        // to start a new refresh.
        this.label |= -2147483648;
        return owner.refreshTokensLocked(null, false, null, null, this);
    }

    public RefreshTokensLockedContinuation(TokenRepository tokenRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = tokenRepository;
    }

}
