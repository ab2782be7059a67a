// Stand-in for Yandex MapKit (not served by any registry): the MapKit instance the screens start and stop.
package com.yandex.mapkit;

public final class MapKit {
    private int started;

    MapKit() {
    }

    public void onStart() {
        started++;
    }

    public void onStop() {
        if (started > 0) {
            started--;
        }
    }

    public boolean isStarted() {
        return started > 0;
    }
}
