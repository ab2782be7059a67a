/*
 * Keeps the state of a suspended TokenRepository.refreshTokens call: the refresh data, the Mutex
 * it holds and a reference to the token being built. On resume it records the outcome and calls
 * refreshTokens again.
 */
package ru.teltaro.android.data.repository_impl;

import coroutines.ContinuationImpl;
import reflect.ObjectRef;
import ru.teltaro.android.domen.request.RefreshTokenData;
import sync.Mutex;

public final class RefreshContinuation extends ContinuationImpl {
    public RefreshTokenData refreshData;
    public Mutex mutex;
    public ObjectRef tokenRef;
    public Object result;
    public int label;
    public final TokenRepository repository;

    public RefreshContinuation(TokenRepository tokenRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = tokenRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells refreshTokens that this is a resume, so the argument can be null.
        this.label |= Integer.MIN_VALUE;
        return this.repository.refreshTokens(null, this);
    }
}
