// Stand-in for Yandex MapKit's entry point (not served by any registry): keeps the key and locale the app
// sets and hands out one MapKit once initialized; draws and fetches nothing.
package com.yandex.mapkit;

import android.content.Context;

public final class MapKitFactory {
    private static String apiKey;
    private static String locale;
    private static MapKit instance;

    private MapKitFactory() {
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public static void setLocale(String value) {
        locale = value;
    }

    public static String getLocale() {
        return locale;
    }

    public static synchronized void initialize(Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("setApiKey must be called before initialize");
        }
        if (instance == null) {
            instance = new MapKit();
        }
    }

    public static synchronized MapKit getInstance() {
        if (instance == null) {
            throw new IllegalStateException("MapKitFactory.initialize was not called");
        }
        return instance;
    }
}
