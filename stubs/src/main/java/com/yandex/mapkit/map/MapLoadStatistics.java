// Stand-in for Yandex MapKit's map load statistics (not served by any registry).
package com.yandex.mapkit.map;

public class MapLoadStatistics {
    private final long fullyLoadedMillis;

    public MapLoadStatistics(long fullyLoadedMillis) {
        this.fullyLoadedMillis = fullyLoadedMillis;
    }

    public long getFullyLoaded() {
        return fullyLoadedMillis;
    }
}
