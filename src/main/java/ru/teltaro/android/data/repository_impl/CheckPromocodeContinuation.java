package ru.teltaro.android.data.repository_impl;

/**
 * Carries productId and timestamp across suspension of checkPromocode; k sets the sign bit of
 * label and re-enters with a null argument.
 */
public final class CheckPromocodeContinuation extends n5.c_2 {
    /* synthetic */ public Object result;
    public String productId;
    public int label;
    public long timestamp;
    public final BasketRepositoryImpl repository;

    @Override
    public final Object k(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return repository.checkPromocode(null, this);
    }

    public CheckPromocodeContinuation(BasketRepositoryImpl basketRepositoryImpl, n5.c_2 continuation) {
        super(continuation);
        this.repository = basketRepositoryImpl;
    }
}
