/*
 * Exposes BasketRepositoryImpl.applyBasketUpdate as a two-argument function object, so that it can
 * be passed wherever a u5.p_2 is expected.
 */
package ru.teltaro.android.data.repository_impl;

public final class ApplyBasketUpdateReference extends v5.g_2 implements u5.p_2 {
    public ApplyBasketUpdateReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, receiver, owner, name, signature, flags, variant);
    }

    @Override
    public final Object invoke(Object basketResult, Object completion) {
        // Casts the bound receiver b to BasketRepositoryImpl before the static call, so binding
        // any other receiver type throws ClassCastException here.
        return BasketRepositoryImpl.applyBasketUpdate((BasketRepositoryImpl) this.b, (BasketResult) basketResult, (l5.c_2) completion);
    }
}
