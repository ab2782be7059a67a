/*
 * Continuation for BasketRepositoryImpl.removeItemById, keeping promocode and a timestamp while
 * the removal is suspended.
 */
package ru.teltaro.android.data.repository_impl;

public final class RemoveItemByIdContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /* synthetic */ public Object result;
    public int label;
    public String promocode;
    public long timestamp;
    public final BasketRepositoryImpl repository;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label makes removeItemById continue from its saved step with the stored
        // promocode.
        this.label |= -2147483648;
        return repository.removeItemById(null, this);
    }

    public RemoveItemByIdContinuation(BasketRepositoryImpl basketRepositoryImpl, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = basketRepositoryImpl;
    }
}
