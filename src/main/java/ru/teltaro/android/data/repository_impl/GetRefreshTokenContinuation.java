/*
 * Keeps the state of TokenRepository.getRefreshToken across suspension, including the Mutex it
 * holds, so that the same lock can be released after resuming.
 */
package ru.teltaro.android.data.repository_impl;

public final class GetRefreshTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlinx.coroutines.sync.Mutex holder;
    /* synthetic */ public Object result;
    public int label;
    public final TokenRepository owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks resumption, so getRefreshToken continues with its saved
        // holder rather than starting over.
        this.label |= -2147483648;
        return owner.getRefreshToken(this);
    }

    public GetRefreshTokenContinuation(TokenRepository tokenRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = tokenRepository;
    }
}
