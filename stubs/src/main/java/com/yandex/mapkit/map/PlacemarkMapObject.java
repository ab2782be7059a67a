// Stand-in for Yandex MapKit's placemark (not served by any registry): a point with an icon on the map.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;

public class PlacemarkMapObject extends MapObject {
    private Point geometry;
    private ImageProvider icon;
    private IconStyle iconStyle = new IconStyle();
    private float opacity = 1f;

    PlacemarkMapObject(MapObjectCollection parent, Point geometry, ImageProvider icon) {
        super(parent);
        this.geometry = geometry;
        this.icon = icon;
    }

    public Point getGeometry() {
        return geometry;
    }

    public void setGeometry(Point geometry) {
        this.geometry = geometry;
        changed();
    }

    public ImageProvider getIcon() {
        return icon;
    }

    public void setIcon(ImageProvider icon) {
        this.icon = icon;
        changed();
    }

    public void setIcon(ImageProvider icon, IconStyle style) {
        this.iconStyle = style;
        setIcon(icon);
    }

    public IconStyle getIconStyle() {
        return iconStyle;
    }

    public void setIconStyle(IconStyle style) {
        this.iconStyle = style;
        changed();
    }

    public float getOpacity() {
        return opacity;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
        changed();
    }
}
