/*
 * Reacts to map camera movement for OffersMapDialog. A user gesture clears the requested zoom
 * level, calls a(null) on any cameraJob and sends a GESTURE event. When a move finishes, it either
 * reports the visible region at once if pendingRegionReport was set or, once the camera is close
 * to cameraPoint, stores a new cameraJob built with DelayedMapRefresher. Nothing runs while
 * FontCompatBase.findLifecycleOwner returns null for the dialog.
 */
package app.offers2;

import kotlinx.coroutines.Job;

import app.fonts.FontCompatBase;
import app.map.CameraEvents;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CameraListener;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.CameraUpdateReason;
import com.yandex.mapkit.map.Map;
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog;

public final class CameraMoveListener implements CameraListener {
    public final OffersMapDialog dialog;

    public CameraMoveListener(OffersMapDialog offersMapDialog) {
        this.dialog = offersMapDialog;
    }

    @Override
    public final void onCameraPositionChanged(Map map, CameraPosition cameraPosition, CameraUpdateReason cameraUpdateReason, boolean finished) {
        OffersMapDialog offersMapDialog = this.dialog;
        if (FontCompatBase.findLifecycleOwner(offersMapDialog) != null) {
            if (cameraUpdateReason == CameraUpdateReason.GESTURES) {
                // A gesture overrides any programmatic zoom target.
                offersMapDialog.zoomLevel = null;
                Job job = offersMapDialog.cameraJob;
                if (job != null) {
                    job.a(null);
                }
                offersMapDialog.getViewModel().handleEvent(CameraEvents.GESTURE);
            }
            if (finished) {
                Number number = offersMapDialog.zoomLevel;
                // The stored zoom is dropped once the camera settles within 0.01 of it: a target
                // of 14.0 reached as 14.005 clears it, while 14.02 keeps it.
                if (number != null && Math.abs(cameraPosition.getZoom() - number.floatValue()) < 0.01f) {
                    offersMapDialog.zoomLevel = null;
                }
                if (offersMapDialog.pendingRegionReport) {
                    // One-shot flag, cleared before reporting so the next finished move takes the
                    // normal path.
                    offersMapDialog.pendingRegionReport = false;
                    Job job = offersMapDialog.cameraJob;
                    if (job != null) {
                        job.a(null);
                    }
                    offersMapDialog.reportVisibleRegion(false);
                    return;
                }
                // Wait until the camera has arrived near the requested point before refreshing.
                if (!offersMapDialog.targetReached) {
                    Point target = offersMapDialog.cameraPoint;
                    // Tolerance is 0.005 degrees on each axis, and a null cameraPoint also waits;
                    // once targetReached is set, this check is skipped until something clears it.
                    if (target == null || Math.abs(cameraPosition.getTarget().getLatitude() - target.getLatitude()) > 0.005d
                            || Math.abs(cameraPosition.getTarget().getLongitude() - target.getLongitude()) > 0.005d) {
                        return;
                    }
                    offersMapDialog.targetReached = true;
                }
                Job job = offersMapDialog.cameraJob;
                if (job != null) {
                    job.a(null);
                }
                androidx.lifecycle.w_2 lifecycleOwner = FontCompatBase.findLifecycleOwner(offersMapDialog);
                if (lifecycleOwner != null) {
                    // The new job is stored so the next camera event can reach it through
                    // cameraJob.
                    offersMapDialog.cameraJob = F5.D_2.p(lifecycleOwner, null, new DelayedMapRefresher(offersMapDialog, null), 3);
                }
            }
        }
    }
}
