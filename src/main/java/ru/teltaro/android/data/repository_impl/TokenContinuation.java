/*
 * Keeps the state of a suspended TokenRepository.getAccessToken call. On resume it stores the
 * outcome in value, flags the resume in label and calls getAccessToken again with this object.
 */
package ru.teltaro.android.data.repository_impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class TokenContinuation extends ContinuationImpl {
    public final TokenRepository repository;
    public int label;
    public Object value;

    public TokenContinuation(TokenRepository tokenRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = tokenRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getAccessToken(this);
    }
}
