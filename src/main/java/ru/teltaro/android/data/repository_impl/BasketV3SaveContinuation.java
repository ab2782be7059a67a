/*
 * Suspension frame for BasketRepositoryImpl.saveBasket, with fields for a boolean, a BasketV3Dto
 * and a BasketSnapshotScope.
 */
package ru.teltaro.android.data.repository_impl;

import ru.teltaro.android.data.remote.dto.BasketV3Dto;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BasketV3SaveContinuation extends ContinuationImpl {
    public boolean Z$0;
    public BasketV3Dto L$0;
    public BasketSnapshotScope L$1;
    public int label;
    public final BasketRepositoryImpl repository;
    public Object result;

    public BasketV3SaveContinuation(BasketRepositoryImpl basketRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = basketRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On resume it stores the outcome, ORs Integer.MIN_VALUE into label, and calls saveBasket
        // again with this frame as the fourth argument.
        return this.repository.saveBasket(null, null, false, this);
    }
}
