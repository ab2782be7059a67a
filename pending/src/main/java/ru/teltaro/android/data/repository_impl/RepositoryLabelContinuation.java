/*
 * Suspension frame for the static OutletRepositoryImpl.loadRecentOutletQueries; besides label,
 * result and the repository, it keeps no fields.
 */
package ru.teltaro.android.data.repository_impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryLabelContinuation extends ContinuationImpl {
    public int label;
    public final OutletRepositoryImpl repository;
    public Object result;

    public RepositoryLabelContinuation(OutletRepositoryImpl outletRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = outletRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The method is static, so the owner is passed explicitly along with this frame; the top
        // bit of label is set first.
        return OutletRepositoryImpl.loadRecentOutletQueries(this.repository, this);
    }
}
