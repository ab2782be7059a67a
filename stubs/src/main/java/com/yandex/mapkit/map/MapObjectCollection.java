// Stand-in for Yandex MapKit's map object collection (not served by any registry): holds the placemarks.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Nested collections are made without a change callback of their own, so their edits reach the
 * view only when changed() bubbles up to the root. placemarks() uses a stable sort, so placemarks
 * with equal z-index keep their order of addition, and Map.tap, scanning from the end, gives a tap
 * to the one added last.
 */
public class MapObjectCollection extends MapObject {
    private final List<MapObject> children = new ArrayList<>();
    private final Runnable onChange;

    MapObjectCollection(MapObjectCollection parent, Runnable onChange) {
        super(parent);
        this.onChange = onChange;
    }

    public PlacemarkMapObject addPlacemark(Point point, ImageProvider icon) {
        PlacemarkMapObject placemark = new PlacemarkMapObject(this, point, icon);
        children.add(placemark);
        changed();
        return placemark;
    }

    public PlacemarkMapObject addPlacemark(Point point, ImageProvider icon, IconStyle style) {
        PlacemarkMapObject placemark = addPlacemark(point, icon);
        placemark.setIconStyle(style);
        return placemark;
    }

    public MapObjectCollection addCollection() {
        MapObjectCollection collection = new MapObjectCollection(this, null);
        children.add(collection);
        return collection;
    }

    public void remove(MapObject mapObject) {
        if (mapObject.parent != this || !children.remove(mapObject)) {
            throw new IllegalArgumentException("the object is not in this collection");
        }
        changed();
    }

    boolean holds(MapObject mapObject) {
        return children.contains(mapObject);
    }

    public void clear() {
        children.clear();
        changed();
    }

    /** Every visible placemark under this collection, lowest z-index first. */
    public List<PlacemarkMapObject> placemarks() {
        List<PlacemarkMapObject> result = new ArrayList<>();
        collect(result);
        result.sort((a, b) -> Float.compare(a.getZIndex(), b.getZIndex()));
        return result;
    }

    private void collect(List<PlacemarkMapObject> into) {
        if (!isVisible()) {
            return;
        }
        for (MapObject child : children) {
            if (child instanceof PlacemarkMapObject && child.isVisible()) {
                into.add((PlacemarkMapObject) child);
            } else if (child instanceof MapObjectCollection) {
                ((MapObjectCollection) child).collect(into);
            }
        }
    }

    @Override
    void changed() {
        if (onChange != null) {
            onChange.run();
        }
        super.changed();
    }
}
