/*
 * Sends named events with optional string parameters to both Firebase Analytics and YandexMetrica.
 * The static and one-argument helpers call trackEvent with no pair. trackEvent turns an optional
 * pair into a one-entry map for sendEvent, which logs the event to both services.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import android.os.Bundle;

import kotlin.collections.MapsKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;


import java.util.Map;
import java.util.Set;


public final class AnalyticsTracker {
    /**
     * Never set in this class, so it must be assigned before sendEvent runs.
     */
    public FirebaseAnalytics analytics;

    public static void trackPlainEvent(AnalyticsTracker tracker, String event) {
        tracker.trackEvent(event, null);
    }

    /** The same as trackPlainEvent, under the name most callers use. */
    public static void trackSimpleEvent(AnalyticsTracker tracker, String event) {
        tracker.trackEvent(event, null);
    }

    /** Sends the event with no parameters. */
    public final void trackSimpleEvent(String event) {
        trackEvent(event, null);
    }

    public final void sendEvent(String str, Map map) {
        FirebaseAnalytics firebaseAnalytics = this.analytics;
        // An empty map is sent as a null bundle and null parameters, so events without parameters
        // carry none rather than empty ones.
        Map nonEmpty = !map.isEmpty() ? map : null;
        Bundle bundle = null;
        if (nonEmpty != null) {
            bundle = new Bundle();
            for (Map.Entry entry : (Set<Map.Entry>) nonEmpty.entrySet()) {
                // Every value must be a String, or the cast throws before anything is logged.
                bundle.putString((String) entry.getKey(), (String) entry.getValue());
            }
        }
        firebaseAnalytics.logEvent(str, bundle);
        YandexMetrica.reportEvent(str, !map.isEmpty() ? map : null);
        StringBuilder sb = new StringBuilder("sendEvent: ".concat(str));
        if (map.isEmpty()) {
            map = null;
        }
        if (map != null) {
            sb.append(" params=" + map);
        }
        Intrinsics.checkNotNullExpressionValue(sb.toString(), "toString(...)");
    }

    public final void trackEvent(String str, Pair pair) {
        Map params = pair != null ? MapsKt.mapOf(pair) : null;
        // A null pair becomes an empty map, because sendEvent needs a non-null map.
        sendEvent(str, params == null ? MapsKt.emptyMap() : params);
    }
}
