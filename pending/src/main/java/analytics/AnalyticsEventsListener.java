/*
 * Connects analytics event handlers to a connector that may arrive late. Until f runs with a
 * usable connector, e stores each handler in the shared DeferredAnalyticsState and still passes it
 * to the placeholder delegate. f then registers a listener, replays the stored handlers into a new
 * C0.d_2 receiver, and swaps that receiver and a B6.b_2 logger into the state. o forwards each
 * bundle to whichever crashEventHandler the state holds at that moment.
 */
package analytics;

import S3.j;

import X0.s_2;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class AnalyticsEventsListener
    implements R3.a_2, Q3.a_2, m4.a_2
{

    @Override
    public void e(j j1)
    {
        DeferredAnalyticsState deferredanalyticsstate = state;
        synchronized (deferredanalyticsstate)
        {
            // Handlers registered before the real source is available are kept for later replay
            if (deferredanalyticsstate.delegate instanceof R3.b_2)
            {
                ((ArrayList)deferredanalyticsstate.pendingEvents).add(j1);
            }
            ((R3.a_2)deferredanalyticsstate.delegate).e(j1);
        }
    }

    @Override
    public void f(m4.b_2 provider)
    {
        DeferredAnalyticsState deferredanalyticsstate = state;
        Log.isLoggable("FirebaseCrashlytics", 3);
        K3.b_2 connector = (K3.b_2)provider.get();
        G4.c_2 originLogger = new G4.c_2(16, connector);
        s_2 listener = new s_2();
        K3.c_2 connectorImpl = (K3.c_2)connector;
        // Registration is tried under "clx" first and "crash" second. If both return null, the
        // state keeps its placeholders and the stored handlers are never replayed.
        K3.d_2 handle = connectorImpl.b("clx", listener);
        if (handle == null)
        {
            Log.isLoggable("FirebaseCrashlytics", 3);
            handle = connectorImpl.b("crash", listener);
        }
        if (handle != null)
        {
            Log.isLoggable("FirebaseCrashlytics", 3);
            C0.d_2 receiver = new C0.d_2(19, false);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            B6.b_2 blockingLogger = new B6.b_2(originLogger);
            // The replay and the swap hold the same state lock as e. So each handler e sees either
            // lands in the list before the replay or goes straight to the new receiver.
            synchronized (deferredanalyticsstate)
            {
                // Replay the handlers collected while the connector was unavailable
                ArrayList pending = (ArrayList)deferredanalyticsstate.pendingEvents;
                int size = pending.size();
                int index = 0;
                while (index < size)
                {
                    Object item = pending.get(index);
                    index++;
                    receiver.e((j)item);
                }
                listener.b = receiver;
                listener.a = blockingLogger;
                deferredanalyticsstate.delegate = receiver;
                deferredanalyticsstate.crashEventHandler = blockingLogger;
            }
            return;
        }
    }

    @Override
    public void o(Bundle bundle)
    {
        ((Q3.a_2)state.crashEventHandler).o(bundle);
    }

    public final DeferredAnalyticsState state;

    public AnalyticsEventsListener(DeferredAnalyticsState deferredanalyticsstate)
    {
        state = deferredanalyticsstate;
    }
}
