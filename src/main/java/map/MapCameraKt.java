/*
 * Moves a map camera to fit a bounding box with a smooth animation and catches every failure. The
 * result is Unit on success or a failure value, whose throwable is printed instead of thrown.
 */
package map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import h5.RunResult;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.mapkit.geometry.Geometry;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.Map;



public abstract class MapCameraKt {
    public static final Object zoomToBounds(Map zoomToBounds, BoundingBox boundingBox, float duration) {
        Intrinsics.checkNotNullParameter(zoomToBounds, "<this>");
        Object obj;
        try {
            // A null box moves nothing and still counts as success.
            if (boundingBox != null) {
                Geometry geometry = Geometry.fromBoundingBox(boundingBox);
                Intrinsics.checkNotNullExpressionValue(geometry, "fromBoundingBox(...)");
                CameraPosition cameraPosition = zoomToBounds.cameraPosition(geometry);
                Intrinsics.checkNotNullExpressionValue(cameraPosition, "cameraPosition(...)");
                // Zoom is cut by 1 percent to leave a margin around the box, so 15 becomes 14.85;
                // target, azimuth and tilt are kept.
                zoomToBounds.move(new CameraPosition(cameraPosition.getTarget(), 0.99f * cameraPosition.getZoom(), cameraPosition.getAzimuth(), cameraPosition.getTilt()), new Animation(Animation.Type.SMOOTH, duration), null);
            }
            obj = Unit.INSTANCE;
        } catch (Throwable th) {
            obj = kotlin.ResultKt.createFailure(th);
        }
        Throwable error = RunResult.exceptionOrNull(obj);
        if (error != null) {
            error.printStackTrace();
        }
        return obj;
    }
}
