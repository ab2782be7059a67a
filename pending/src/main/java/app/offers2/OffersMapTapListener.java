/*
 * Tap handler for map objects. Kind 0 reads the object's user data as an outlet id and sends
 * OnOutletTap. Any other kind reads user data as a cluster point and smoothly moves the camera
 * there, zooming in while keeping azimuth and tilt. Both kinds report the tap as handled, even
 * when the user data has the wrong type.
 */
package app.offers2;

import app.map.OnOutletTap;
import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.Map;
import com.yandex.mapkit.map.MapObject;
import com.yandex.mapkit.map.MapObjectTapListener;
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog;

public final class OffersMapTapListener implements MapObjectTapListener {
    public final int kind;
    public final OffersMapDialog dialog;

    public OffersMapTapListener(OffersMapDialog offersMapDialog, int kind) {
        this.kind = kind;
        this.dialog = offersMapDialog;
    }

    @Override
    public final boolean onMapObjectTap(MapObject mapObject, Point point) {
        Point targetPoint;
        switch (this.kind) {
            case 0:
                Object userData = mapObject.getUserData();
                // User data that is not a String is ignored.
                String str = userData instanceof String ? (String) userData : null;
                if (str != null) {
                    this.dialog.getViewModel().handleEvent(new OnOutletTap(str));
                }
                return true;
            default:
                Object clusterData = mapObject.getUserData();
                if (clusterData instanceof Point) {
                    targetPoint = (Point) clusterData;
                } else {
                    targetPoint = null;
                }
                if (targetPoint != null) {
                    OffersMapDialog offersMapDialog = this.dialog;
                    Map zoomMap = offersMapDialog.map;
                    float zoom = zoomMap.getCameraPosition().getZoom();
                    // Zoom in on the cluster: at least level 12, at most level 18.
                    if (zoom < 12.0f) {
                        zoom = 12.0f;
                    } else {
                        // At or above 12 the zoom grows by 10 percent, so 14 becomes 15.4, while
                        // 17 would give 18.7, which the cap below cuts to 18. Below 12 it jumps
                        // straight to 12.
                        zoom *= 1.1f;
                    }
                    if (zoom > 18.0f) {
                        zoom = 18.0f;
                    }
                    Map moveMap = offersMapDialog.map;
                    float azimuth = moveMap.getCameraPosition().getAzimuth();
                    Map tiltMap = offersMapDialog.map;
                    float tilt = tiltMap.getCameraPosition().getTilt();
                    // Smooth animation with a 0.15 duration and no completion callback.
                    moveMap.move(new CameraPosition(targetPoint, zoom, azimuth, tilt), new Animation(Animation.Type.SMOOTH, 0.15f), null);
                }
                return true;
        }
    }
}
