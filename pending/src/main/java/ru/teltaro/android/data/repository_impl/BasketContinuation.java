/*
 * Keeps the state of a suspended BasketRepositoryImpl.resolveUnselectedItems call, including the
 * basket it was working on. On resume it stores the outcome and calls that method again.
 */
package ru.teltaro.android.data.repository_impl;

import coroutines.ContinuationImpl;
import ru.teltaro.android.data.remote.dto.BasketV3Dto;

public final class BasketContinuation extends ContinuationImpl {
    public BasketV3Dto basket;
    public Object result;
    public final BasketRepositoryImpl repository;
    public int label;

    public BasketContinuation(BasketRepositoryImpl basketRepositoryImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = basketRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null because the resumed call goes on from the state saved in this
        // object.
        return this.repository.resolveUnselectedItems(null, null, this);
    }
}
