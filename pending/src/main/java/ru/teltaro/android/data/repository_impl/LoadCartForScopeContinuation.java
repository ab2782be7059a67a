/*
 * Keeps the locals of BasketRepositoryImpl.loadCartForScope across suspension: the scope being
 * loaded, the fetched BasketV3Dto and a P6.i_2 collector.
 */
package ru.teltaro.android.data.repository_impl;

import ru.teltaro.android.data.remote.dto.BasketV3Dto;

public final class LoadCartForScopeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Cart data already received before a pause, kept here so it is not fetched again after
     * resuming.
     */
    public BasketV3Dto basketDto;
    public P6.i_2 collector;
    /* synthetic */ public Object result;
    public BasketSnapshotScope scope;
    public int label;
    public final BasketRepositoryImpl repository;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks a resumption; loadCartForScope restores scope and basketDto
        // from this object.
        this.label |= -2147483648;
        return repository.loadCartForScope(null, this);
    }

    public LoadCartForScopeContinuation(BasketRepositoryImpl basketRepositoryImpl, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = basketRepositoryImpl;
    }
}
