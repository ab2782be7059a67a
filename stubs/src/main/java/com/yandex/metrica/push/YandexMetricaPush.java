package com.yandex.metrica.push;

import android.content.Context;

/** Stand-in for AppMetrica Push (no push service can run here): init only marks it started. */
public final class YandexMetricaPush {
    private static boolean initialized;

    private YandexMetricaPush() {
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
