// Stand-in for Yandex MapKit's offline-cache background download hook (not served by any registry).
// Nothing is downloaded here: the stand-in keeps no offline cache.
package com.yandex.mapkit.offline_cache.internal;

public class BackgroundDownloadInitializer {
    boolean initialized;

    public boolean isInitialized() {
        return initialized;
    }
}
