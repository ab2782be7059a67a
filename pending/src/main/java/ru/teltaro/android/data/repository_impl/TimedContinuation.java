/*
 * Keeps the state of a suspended TokenRepository.recoverLateToken call, with a Mutex, a start time
 * and a timeout saved between steps. On resume it records the outcome and calls that static method
 * again.
 */
package ru.teltaro.android.data.repository_impl;

import coroutines.ContinuationImpl;
import sync.Mutex;

public final class TimedContinuation extends ContinuationImpl {
    public Mutex deferred;
    public Object result;
    public final TokenRepository repository;
    public Object value;
    public int label;
    public long startTime;
    public long timeout;

    public TimedContinuation(TokenRepository tokenRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = tokenRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume.
        this.label |= Integer.MIN_VALUE;
        return TokenRepository.recoverLateToken(this.repository, 0L, this);
    }
}
