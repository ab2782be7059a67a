/*
 * Holds the suspended state of BasketRefreshCollector.refresh, keeping flag, deadline and retries
 * across each pause until the wait resumes.
 */
package ru.teltaro.android.data.repository_impl;

public final class FlagWaitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean flag;
    public int label;
    public final BasketRefreshCollector owner;
    public long deadline;
    /* synthetic */ public Object result;
    public int retries;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks the next refresh call as a resumption, so it continues from
        // the saved state instead of starting over.
        this.label |= -2147483648;
        return owner.refresh(false, this);
    }

    public FlagWaitContinuation(BasketRefreshCollector basketRefreshCollector, l5.c_2 continuation) {
        super(continuation);
        this.owner = basketRefreshCollector;
    }
}
