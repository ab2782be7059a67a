// Stand-in for Yandex MapKit's map-loaded listener (not served by any registry).
package com.yandex.mapkit.map;

public interface MapLoadedListener {
    void onMapLoaded(MapLoadStatistics statistics);
}
