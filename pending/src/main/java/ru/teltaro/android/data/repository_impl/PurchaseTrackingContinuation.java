package ru.teltaro.android.data.repository_impl;

import app.analytics.AnalyticsTracker;
import ru.teltaro.android.domen.model.orders.OrderV3;

/** Suspend block that reports a purchase event for a received order. */
public final class PurchaseTrackingContinuation extends n5.h_2 implements u5.p_2 {
    public final SourceTargetHolder parent;

    public PurchaseTrackingContinuation(SourceTargetHolder sourceTargetHolder, l5.c_2 continuation) {
        super(2, continuation);
        this.parent = sourceTargetHolder;
    }

    @Override
    public final l5.c_2 i(Object obj, l5.c_2 continuation) {
        // The obj argument is not stored. Each call builds a fresh instance bound to the same
        // parent.
        return new PurchaseTrackingContinuation(this.parent, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The order is not read by k. Only the arrival of a value triggers the event.
        PurchaseTrackingContinuation purchaseTrackingContinuation = (PurchaseTrackingContinuation) i((OrderV3) obj, (l5.c_2) obj2);
        h5.m_2 unit = h5.m_2.a;
        purchaseTrackingContinuation.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        m5.a_2 coroutineSingletons = m5.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.C(obj);
        // Sends a fixed "purchase" event through parent.mapper, once per invocation.
        AnalyticsTracker.trackSimpleEvent(this.parent.mapper, "purchase");
        return h5.m_2.a;
    }
}
