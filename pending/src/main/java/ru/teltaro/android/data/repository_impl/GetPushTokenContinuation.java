/*
 * Continuation for the static TokenRepository.getPushToken, keeping the repository instance and
 * the resume value while the token lookup is suspended.
 */
package ru.teltaro.android.data.repository_impl;

public final class GetPushTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /* synthetic */ public Object result;
    public int label;
    public final TokenRepository owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label distinguishes resuming from a first call, and owner is passed back
        // because the method is static.
        this.label |= -2147483648;
        return TokenRepository.getPushToken(this.owner, this);
    }

    public GetPushTokenContinuation(TokenRepository tokenRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = tokenRepository;
    }
}
