/*
 * Forwards the map's load-complete callback to the dialog's view model as a MAP_LOADED event, but
 * only when a lifecycle owner can still be found for the dialog.
 */
package app.offers2;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.mapkit.map.MapLoadStatistics;
import com.yandex.mapkit.map.MapLoadedListener;

import app.dialog.MapDialogTags;
import app.fonts.FontCompatBase;
import app.map.MapEvent;
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog;

public final class OffersMapLoadedHandler implements MapLoadedListener {
    public final OffersMapDialog dialog;

    public OffersMapLoadedHandler(OffersMapDialog offersMapDialog) {
        this.dialog = offersMapDialog;
    }

    @Override // com.yandex.mapkit.map.MapLoadedListener
    public final void onMapLoaded(MapLoadStatistics mapLoadStatistics) {
        MapDialogTags companion = OffersMapDialog.Companion;
        // The load statistics are only null-checked and never read, so a null argument throws here
        // before any event is sent.
        Intrinsics.checkNotNullParameter(mapLoadStatistics, "it");
        OffersMapDialog offersMapDialog = this.dialog;
        // MAP_LOADED is sent only while a lifecycle owner is found, so a late load callback does
        // nothing.
        if (FontCompatBase.findLifecycleOwner(offersMapDialog) != null) {
            offersMapDialog.getViewModel().handleEvent(MapEvent.MAP_LOADED);
        }
    }
}
