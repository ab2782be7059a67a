// Stand-in for Yandex MapKit's offline-cache background download job (not served by any registry): marks the
// hook initialized; there is no offline cache to download into.
package com.yandex.mapkit.offline_cache.internal;

public final class BackgroundDownloadJob {
    private BackgroundDownloadJob() {
    }

    public static void a(BackgroundDownloadInitializer initializer) {
        initializer.initialized = true;
    }
}
