/*
 * Shared state for deferred analytics: the current delegate, the crash event handler and the
 * stored handlers. The p_2 constructor installs placeholders and registers an
 * AnalyticsEventsListener; the e0.j one sets only pendingEvents.
 */
package analytics;

import N3.p_2;

import e0.j;

import java.util.ArrayList;

public final class DeferredAnalyticsState
{

    public DeferredAnalyticsState(p_2 deferredConnector)
    {
        R3.b_2 disabledSource = new R3.b_2();
        x4.b_2 unavailableLogger = new x4.b_2(8);
        delegate = disabledSource;
        pendingEvents = new ArrayList<>();
        crashEventHandler = unavailableLogger;
        deferredConnector.a(new AnalyticsEventsListener(this));
    }

    public DeferredAnalyticsState(j value)
    {
        pendingEvents = value;
    }

    /**
     * Volatile because o reads it without the lock while f replaces it.
     */
    public volatile Object crashEventHandler;
    public volatile Object delegate;
    public final Object pendingEvents;
}
