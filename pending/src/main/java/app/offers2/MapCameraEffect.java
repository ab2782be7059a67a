/*
 * Collects map events and moves the dialog's map camera to match them. An Area fits the camera to
 * a box built from the event's south and north coordinates. A Center moves smoothly over 0.3
 * seconds to one point, at zoom 18 with azimuth and tilt 0. Events that arrive while the dialog
 * has no map are dropped, and any other event type throws UnknownResultException.
 */
package app.offers2;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.Map;

import app.map.Area;
import app.map.Center;
import app.map.MapEvent;
import errors.UnknownResultException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import map.MapCameraKt;
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog;

public final class MapCameraEffect implements FlowCollector {
    public final OffersMapDialog dialog;

    public MapCameraEffect(OffersMapDialog offersMapDialog) {
        this.dialog = offersMapDialog;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        MapEvent mapEvent = (MapEvent) obj;
        Map map2 = this.dialog.map;
        // With no map yet there is nothing to move, and the event is discarded rather than kept
        // for later.
        if (map2 == null) {
            return unit;
        }
        if (mapEvent instanceof Area) {
            // The south latitude and longitude form the first corner and the north pair the
            // second, and 0 is passed as the last argument to zoomToBounds.
            MapCameraKt.zoomToBounds(map2,
                    new BoundingBox(new Point(((Area) mapEvent).bounds.southLatitude, ((Area) mapEvent).bounds.southLongitude), new Point(((Area) mapEvent).bounds.northLatitude, ((Area) mapEvent).bounds.northLongitude)),
                    0.0f);
            return unit;
        } else if (mapEvent instanceof Center) {
            // The zoom of 18 is fixed here whatever the current zoom is, and the null third
            // argument means no completion callback is attached.
            map2.move(new CameraPosition(new Point(((Center) mapEvent).latitude, ((Center) mapEvent).longitude), 18.0f, 0.0f, 0.0f),
                    new Animation(Animation.Type.SMOOTH, 0.3f),
                    null);
            return unit;
        } else {
            throw new UnknownResultException();
        }
    }
}
