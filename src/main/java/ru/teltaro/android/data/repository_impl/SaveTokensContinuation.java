/*
 * Keeps the state of a suspended TokenRepository.saveTokens call, including the Tokens being
 * written and the Mutex it holds. On resume it records the outcome and calls saveTokens again.
 */
package ru.teltaro.android.data.repository_impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.teltaro.android.domen.model.Tokens;
import kotlinx.coroutines.sync.Mutex;

public final class SaveTokensContinuation extends ContinuationImpl {
    public Tokens tokens;
    public Mutex mutex;
    public Object result;
    public int label;
    public final TokenRepository repository;

    public SaveTokensContinuation(TokenRepository tokenRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = tokenRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells saveTokens that this is a resume, not a new call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.saveTokens(null, this);
    }
}
