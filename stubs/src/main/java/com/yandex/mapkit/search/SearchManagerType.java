// Stand-in for Yandex MapKit's search manager types (not served by any registry).
package com.yandex.mapkit.search;

public enum SearchManagerType {
    ONLINE,
    OFFLINE,
    COMBINED
}
