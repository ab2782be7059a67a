/*
 * Keeps the state of a suspended TokenRepository.login call, including the LoginData it was given.
 * On resume it records the outcome and calls login again with this object.
 */
package ru.teltaro.android.data.repository_impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.teltaro.android.domen.request.LoginData;

public final class LoginContinuation extends ContinuationImpl {
    public LoginData loginData;
    public Object result;
    public final TokenRepository repository;
    public int label;

    public LoginContinuation(TokenRepository tokenRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = tokenRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, the callee carries on from label rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.repository.login(null, this);
    }
}
