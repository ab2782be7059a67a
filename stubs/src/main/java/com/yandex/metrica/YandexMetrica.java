package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for AppMetrica (an analytics service that can't run here): activate keeps the config,
 * and reported events are kept in memory, in order, instead of being sent.
 */
public final class YandexMetrica {
    private static YandexMetricaConfig config;
    private static final List<String> reportedEvents = Collections.synchronizedList(new ArrayList<>());

    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
        YandexMetrica.config = config;
    }

    public static boolean isActivated() {
        return config != null;
    }

    public static void enableActivityAutoTracking(Application application) {
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
        reportedEvents.add(attributes == null ? eventName : eventName + " " + attributes);
    }

    public static void reportECommerce(com.yandex.metrica.ecommerce.ECommerceEvent event) {
        reportedEvents.add(String.valueOf(event));
    }

    public static List<String> getReportedEvents() {
        return reportedEvents;
    }
}
