/*
 * Keeps the state of a suspended TokenRepository.recoverToken call, which saves an iterator,
 * counters and a timestamp here between steps. On resume it records the outcome and calls that
 * static method again.
 */
package ru.teltaro.android.data.repository_impl;

import coroutines.ContinuationImpl;
import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl {
    public int count;
    public int index;
    public Iterator iterator;
    public final TokenRepository repository;
    public Object result;
    public int label;
    public long timestamp;

    public IteratorContinuation(TokenRepository tokenRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = tokenRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, the callee treats this call as a resume.
        this.label |= Integer.MIN_VALUE;
        return TokenRepository.recoverToken(this.repository, this);
    }
}
