/*
 * Suspension frame for OutletRepositoryImpl.removeFavouriteOutlet, with fields for three Strings,
 * a ResultWrapper, a Mutex, a second OutletRepositoryImpl reference and an int.
 */
package ru.teltaro.android.data.repository_impl;

import kotlinx.coroutines.sync.Mutex;

import app.network.base.ResultWrapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PhoneProfileContinuation extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public ResultWrapper L$2;
    public Mutex L$3;
    public String L$4;
    public OutletRepositoryImpl L$5;
    public int I$0;
    public int label;
    public final OutletRepositoryImpl repository;
    public Object result;
    /**
     * The resume flag goes into state; invokeSuspend does not touch label.
     */
    public int state;

    public PhoneProfileContinuation(OutletRepositoryImpl outletRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = outletRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // removeFavouriteOutlet is re-entered with this frame after bit 31 of state is set.
        return this.repository.removeFavouriteOutlet(null, this);
    }
}
