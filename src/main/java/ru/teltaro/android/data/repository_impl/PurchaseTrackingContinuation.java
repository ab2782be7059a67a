/*
 * Suspend block that records a single "purchase" analytics event through the parent holder's
 * mapper each time it runs. It takes an order and a continuation, but the order's contents are
 * never read.
 */
package ru.teltaro.android.data.repository_impl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.analytics.AnalyticsTracker;
import ru.teltaro.android.domen.model.orders.OrderV3;

/** Suspend block that reports a purchase event for a received order. */
public final class PurchaseTrackingContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final SourceTargetHolder parent;

    public PurchaseTrackingContinuation(SourceTargetHolder sourceTargetHolder, Continuation continuation) {
        super(2, continuation);
        this.parent = sourceTargetHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PurchaseTrackingContinuation(this.parent, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs its body at once with Unit.
        // The order is cast to OrderV3, but create does not keep it.
        PurchaseTrackingContinuation purchaseTrackingContinuation = (PurchaseTrackingContinuation) create((OrderV3) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        purchaseTrackingContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, so no event is tracked for it.
        kotlin.ResultKt.throwOnFailure(obj);
        // The event name is fixed, so every order produces the same event.
        AnalyticsTracker.trackSimpleEvent(this.parent.mapper, "purchase");
        return Unit.INSTANCE;
    }
}
