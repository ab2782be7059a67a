// Stand-in for Yandex MapKit's suggest item (not served by any registry): one place that matched.
package com.yandex.mapkit.search;

import com.yandex.mapkit.geometry.Point;

import java.util.List;

public class SuggestItem {
    private final String title;
    private final String subtitle;
    private final Point center;
    private final List<String> tags;
    private final SuggestType type;

    public SuggestItem(String title, String subtitle, Point center, List<String> tags, SuggestType type) {
        this.title = title;
        this.subtitle = subtitle;
        this.center = center;
        this.tags = tags;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDisplayText() {
        return subtitle.isEmpty() ? title : title + ", " + subtitle;
    }

    public Point getCenter() {
        return center;
    }

    public List<String> getTags() {
        return tags;
    }

    public SuggestType getType() {
        return type;
    }
}
