// Stand-in for Yandex MapKit's map (not served by any registry): a Web Mercator camera over the MapView's
// size, its placemarks and listeners. Moves apply at once (no animation); no tiles are drawn or fetched.
package com.yandex.mapkit.map;

import android.graphics.PointF;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.mapkit.geometry.Geometry;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.mapview.MapView;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera is a Web Mercator view of 256-pixel tiles over the view's size, which falls back to
 * the display size before layout. Conversions between screen and world, the visible region and
 * cameraPosition(Geometry) all come from that projection, which ignores azimuth and tilt. move
 * calls its callback with true before returning, whereas MapKit reports only when the move
 * finishes. addMapObjectLayer ignores the layer id, and setMapStyle accepts any string and returns
 * true.
 */
public class Map {
    public interface CameraCallback {
        void onMoveFinished(boolean completed);
    }

    private static final double TILE = 256.0;
    private static final float MAX_ZOOM = 21f;

    private final MapView view;
    private final MapObjectCollection mapObjects;
    private final List<CameraListener> cameraListeners = new ArrayList<>();
    private MapLoadedListener mapLoadedListener;
    private CameraPosition cameraPosition = new CameraPosition(new Point(55.751244, 37.618423), 10f, 0f, 0f);
    private String mapStyle;
    private boolean loaded;

    public Map(MapView view) {
        this.view = view;
        this.mapObjects = new MapObjectCollection(null, view::invalidate);
    }

    public MapObjectCollection getMapObjects() {
        return mapObjects;
    }

    /** A named layer of map objects (the outlets screen draws its clusters in one). */
    public MapObjectCollection addMapObjectLayer(String layerId) {
        return mapObjects.addCollection();
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void move(CameraPosition position) {
        move(position, null, null);
    }

    public void move(CameraPosition position, Animation animation, CameraCallback callback) {
        moveTo(position, CameraUpdateReason.APPLICATION);
        if (callback != null) {
            callback.onMoveFinished(true);
        }
    }

    /** The camera that shows the whole box in the view. */
    public CameraPosition cameraPosition(Geometry geometry) {
        BoundingBox box = geometry.getBoundingBox();
        double[] southWest = project(box.getSouthWest(), 0f);
        double[] northEast = project(box.getNorthEast(), 0f);
        double width = Math.max(Math.abs(northEast[0] - southWest[0]), 1e-9);
        double height = Math.max(Math.abs(southWest[1] - northEast[1]), 1e-9);
        double zoom = Math.log(Math.min(viewWidth() / width, viewHeight() / height)) / Math.log(2);
        Point center = unproject((southWest[0] + northEast[0]) / 2, (southWest[1] + northEast[1]) / 2, 0f);
        return new CameraPosition(center, (float) Math.max(0, Math.min(MAX_ZOOM, zoom)), 0f, 0f);
    }

    public VisibleRegion getVisibleRegion() {
        float width = viewWidth();
        float height = viewHeight();
        return new VisibleRegion(screenToWorld(new PointF(0, 0)), screenToWorld(new PointF(width, 0)),
                screenToWorld(new PointF(0, height)), screenToWorld(new PointF(width, height)));
    }

    public boolean setMapStyle(String style) {
        this.mapStyle = style;
        return true;
    }

    public String getMapStyle() {
        return mapStyle;
    }

    public void addCameraListener(CameraListener listener) {
        cameraListeners.add(listener);
    }

    public void removeCameraListener(CameraListener listener) {
        cameraListeners.remove(listener);
    }

    public void setMapLoadedListener(MapLoadedListener listener) {
        this.mapLoadedListener = listener;
    }

    public Point screenToWorld(PointF screen) {
        double[] center = project(cameraPosition.getTarget(), cameraPosition.getZoom());
        return unproject(center[0] + screen.x - viewWidth() / 2, center[1] + screen.y - viewHeight() / 2,
                cameraPosition.getZoom());
    }

    public PointF worldToScreen(Point point) {
        double[] center = project(cameraPosition.getTarget(), cameraPosition.getZoom());
        double[] at = project(point, cameraPosition.getZoom());
        return new PointF((float) (at[0] - center[0] + viewWidth() / 2), (float) (at[1] - center[1] + viewHeight() / 2));
    }

    /** Called by MapView: a drag shifts the camera by the finger's path. */
    public void dragBy(float dx, float dy, boolean finished) {
        Point target = screenToWorld(new PointF(viewWidth() / 2 - dx, viewHeight() / 2 - dy));
        moveTo(new CameraPosition(target, cameraPosition.getZoom(), cameraPosition.getAzimuth(),
                cameraPosition.getTilt()), CameraUpdateReason.GESTURES, finished);
    }

    /** Called by MapView once it has started: the first time, tells the map-loaded listener. */
    public void onLoaded(long millis) {
        if (!loaded) {
            loaded = true;
            if (mapLoadedListener != null) {
                mapLoadedListener.onMapLoaded(new MapLoadStatistics(millis));
            }
        }
    }

    /** Called by MapView on a tap: the topmost placemark whose icon covers the point gets it. */
    public boolean tap(float x, float y) {
        List<PlacemarkMapObject> placemarks = mapObjects.placemarks();
        Point point = screenToWorld(new PointF(x, y));
        for (int i = placemarks.size() - 1; i >= 0; i--) {
            PlacemarkMapObject placemark = placemarks.get(i);
            float[] bounds = iconBounds(placemark);
            if (bounds != null && x >= bounds[0] && x <= bounds[2] && y >= bounds[1] && y <= bounds[3]) {
                return placemark.tap(placemark, point);
            }
        }
        return false;
    }

    /** Left, top, right and bottom of a placemark's icon on the screen, or null without an icon. */
    public float[] iconBounds(PlacemarkMapObject placemark) {
        if (placemark.getIcon() == null || placemark.getIcon().getImage() == null) {
            return null;
        }
        PointF at = worldToScreen(placemark.getGeometry());
        PointF anchor = placemark.getIconStyle().getAnchor();
        int width = placemark.getIcon().getImage().getWidth();
        int height = placemark.getIcon().getImage().getHeight();
        float left = at.x - anchor.x * width;
        float top = at.y - anchor.y * height;
        return new float[]{left, top, left + width, top + height};
    }

    private void moveTo(CameraPosition position, CameraUpdateReason reason) {
        moveTo(position, reason, true);
    }

    private void moveTo(CameraPosition position, CameraUpdateReason reason, boolean finished) {
        float zoom = Math.max(0f, Math.min(MAX_ZOOM, position.getZoom()));
        cameraPosition = new CameraPosition(position.getTarget(), zoom, position.getAzimuth(), position.getTilt());
        view.invalidate();
        for (CameraListener listener : new ArrayList<>(cameraListeners)) {
            listener.onCameraPositionChanged(this, cameraPosition, reason, finished);
        }
    }

    private float viewWidth() {
        return view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
    }

    private float viewHeight() {
        return view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
    }

    private static double[] project(Point point, float zoom) {
        double size = TILE * Math.pow(2, zoom);
        double latitude = Math.max(-85.05112878, Math.min(85.05112878, point.getLatitude()));
        double sin = Math.sin(Math.toRadians(latitude));
        double x = (point.getLongitude() + 180.0) / 360.0 * size;
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
        return new double[]{x, y};
    }

    private static Point unproject(double x, double y, float zoom) {
        double size = TILE * Math.pow(2, zoom);
        double longitude = x / size * 360.0 - 180.0;
        double n = Math.PI - 2 * Math.PI * y / size;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new Point(latitude, longitude);
    }
}
