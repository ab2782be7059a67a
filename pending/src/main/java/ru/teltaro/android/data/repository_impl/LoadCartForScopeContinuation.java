package ru.teltaro.android.data.repository_impl;

import ru.teltaro.android.data.remote.dto.BasketV3Dto;

/**
 * Keeps the basket, collector and scope of loadCartForScope across suspension; k re-enters with a
 * null scope, and the saved fields carry the values.
 */
public final class LoadCartForScopeContinuation extends n5.c_2 {
    public BasketV3Dto basketDto;
    public P6.i_2 collector;
    /* synthetic */ public Object result;
    public BasketSnapshotScope scope;
    public int label;
    public final BasketRepositoryImpl repository;

    @Override
    public final Object k(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return repository.loadCartForScope(null, this);
    }

    public LoadCartForScopeContinuation(BasketRepositoryImpl basketRepositoryImpl, n5.c_2 continuation) {
        super(continuation);
        this.repository = basketRepositoryImpl;
    }
}
