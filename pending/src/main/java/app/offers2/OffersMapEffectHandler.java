/*
 * Collects effects for OffersMapDialog, with kind choosing which effect this instance handles.
 * Kinds 0 and 4 end the dialog: each builds a bundle under offers_map_dialog_payload, passes it
 * with offers_map_dialog_result to k().Y and then calls U(). Kind 0 passes a cancel payload, and
 * kind 4 first logs a confirmation event and then passes the selected outlet. Kind 1 and the
 * default kind fit the camera to given bounds, kind 2 forwards an AVAILABILITY_UPDATED event, and
 * kind 3 adjusts the search overlay and may show a toast.
 */
package app.offers2;

import androidx.fragment.app.FragmentManager;

import android.view.View;
import android.widget.Toast;
import app.analytics.AnalyticsTracker;
import app.map.CameraEvents;
import app.map.MapBounds;
import app.map.OffersMapUiState;
import app.map.OutletMapViewModel;
import app.map.UserLocationBoundsEffect;
import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.Map;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import map.MapCameraKt;
import ru.teltaro.android.domen.model.outlets.SelectedOutletDay;
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog;

public final class OffersMapEffectHandler implements FlowCollector {
    public final int kind;
    public final OffersMapDialog dialog;

    public OffersMapEffectHandler(OffersMapDialog offersMapDialog, int kind) {
        this.kind = kind;
        this.dialog = offersMapDialog;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                OffersMapDialog offersMapDialog = this.dialog;
                offersMapDialog.hideKeyboard();
                offersMapDialog.k().Y(androidx.core.os.BundleKt.bundleOf(new Pair("offers_map_dialog_payload", OffersMapDialogCanceled.INSTANCE)), "offers_map_dialog_result");
                offersMapDialog.U();
                return Unit.INSTANCE;
            case 1:
                MapBounds mapBounds = (MapBounds) obj;
                OffersMapDialog offersMapDialog2 = this.dialog;
                Map map = offersMapDialog2.map;
                if (map != null) {
                    // The box is built from the southwest and northeast corners; with no map yet,
                    // the bounds are dropped.
                    MapCameraKt.zoomToBounds(map, new BoundingBox(new Point(mapBounds.southLatitude, mapBounds.westLongitude), new Point(mapBounds.northLatitude, mapBounds.eastLongitude)), 0.0f);
                }
                return Unit.INSTANCE;
            case 2:
                this.dialog.getViewModel().handleEvent(CameraEvents.AVAILABILITY_UPDATED);
                return Unit.INSTANCE;
            case 3:
                OffersMapDialog offersMapDialog3 = this.dialog;
                if (offersMapDialog3.isSearchOverlayVisible()) {
                    offersMapDialog3.setSearchOverlayLayout(true);
                }
                if (offersMapDialog3.r()) {
                    Toast.makeText(offersMapDialog3.P(), 2131952107, 1).show();
                }
                return Unit.INSTANCE;
            case 4:
                Pair[] payload = new Pair[1];
                SelectedOutletDay selectedOutletDay = (SelectedOutletDay) obj;
                OffersMapDialog offersMapDialog4 = this.dialog;
                // Resolving presenterLazy yields the analytics tracker used for the confirmation
                // event.
                AnalyticsTracker.trackSimpleEvent((AnalyticsTracker) ((Lazy) offersMapDialog4.presenterLazy).getValue(), "pickup_location_selection_confirmed");
                FragmentManager fragmentManager = offersMapDialog4.k();
                OutletSelected outletSelected = new OutletSelected(selectedOutletDay);
                payload[0] = new Pair("offers_map_dialog_payload", outletSelected);
                // Same keys as the cancel path, with OutletSelected as the payload in place of
                // OffersMapDialogCanceled.
                fragmentManager.Y(androidx.core.os.BundleKt.bundleOf(payload), "offers_map_dialog_result");
                offersMapDialog4.U();
                return Unit.INSTANCE;
            default:
                UserLocationBoundsEffect userLocationBoundsEffect = (UserLocationBoundsEffect) obj;
                OffersMapDialog offersMapDialog5 = this.dialog;
                OutletMapViewModel viewModel = offersMapDialog5.getViewModel();
                // Ignore bounds that belong to an outdated or finished search.
                if (userLocationBoundsEffect.requestId == viewModel.fetchSeq && viewModel.isSearchPending) {
                    MapBounds mapBounds2 = userLocationBoundsEffect.bounds;
                    Map map2 = offersMapDialog5.map;
                    if (map2 != null) {
                        // The first fit passes 0.0 and also sets the map view's visibility; later
                        // fits pass 0.2.
                        boolean wasInitialized = offersMapDialog5.mapInitialized;
                        offersMapDialog5.mapInitialized = true;
                        // Marked reached so CameraMoveListener does not wait for cameraPoint after
                        // this move.
                        offersMapDialog5.targetReached = true;
                        OffersMapUiState offersMapUiState = offersMapDialog5.lastState;
                        // In list mode, the finished move makes CameraMoveListener report the
                        // visible region at once.
                        offersMapDialog5.pendingRegionReport = offersMapUiState != null && offersMapUiState.isListMode;
                        MapCameraKt.zoomToBounds(map2, new BoundingBox(new Point(mapBounds2.southLatitude, mapBounds2.westLongitude), new Point(mapBounds2.northLatitude, mapBounds2.eastLongitude)), wasInitialized ? 0.2f : 0.0f);
                        if (!wasInitialized) {
                            View mapView = offersMapDialog5.createInitialState().mapView;
                            OffersMapUiState offersMapUiState2 = offersMapDialog5.lastState;
                            // The map view is GONE (8) in list mode and VISIBLE (0) otherwise,
                            // including when no state exists yet.
                            mapView.setVisibility(offersMapUiState2 != null && offersMapUiState2.isListMode ? 8 : 0);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
