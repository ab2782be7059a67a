package ru.teltaro.android.data.repository_impl;

/**
 * Saved state for resetPromocode while it is suspended; k stores the resume value and calls the
 * method again.
 */
public final class ResetPromocodeContinuation extends n5.c_2 {
    /* synthetic */ public Object result;
    public int label;
    public final BasketRepositoryImpl repository;

    @Override
    public final Object k(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low bits, so a label of 1 becomes 0x80000001 and still
        // reads 1 once the bit is masked off.
        this.label |= -2147483648;
        return BasketRepositoryImpl.resetPromocode(this.repository, null, this);
    }

    public ResetPromocodeContinuation(BasketRepositoryImpl basketRepositoryImpl, n5.c_2 continuation) {
        super(continuation);
        this.repository = basketRepositoryImpl;
    }
}
