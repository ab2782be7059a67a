/*
 * Wraps one of four dialog actions as a Kotlin Function0, chosen by mode. Modes 0 and 2 send
 * ACTION_CLICKED or OnFilterReset to the dialog's view model. Mode 1 returns a new
 * PerformanceTracer for the dialog. Any other value opens the app's details page in system
 * settings. Only mode 1 returns something other than Unit.
 */
package app.offers2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.analytics.PerformanceTracer;
import app.dialog.MapDialogTags;
import app.map.MapEvent;
import app.map.OnFilterReset;
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog;

public final class OffersMapSettingsAction implements Function0 {
    /**
     * Values other than 0, 1 and 2 all take the settings branch; the location permission handler
     * passes 3.
     */
    public final int mode;
    public final OffersMapDialog dialog;

    public OffersMapSettingsAction(OffersMapDialog offersMapDialog, int i5) {
        this.mode = i5;
        this.dialog = offersMapDialog;
    }

    @Override // Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        OffersMapDialog offersMapDialog = this.dialog;
        switch (this.mode) {
            case 0:
                MapDialogTags companion = OffersMapDialog.Companion;
                offersMapDialog.getViewModel().handleEvent(MapEvent.ACTION_CLICKED);
                return unit;
            case 1:
                MapDialogTags companion2 = OffersMapDialog.Companion;
                return new PerformanceTracer(androidx.lifecycle.e0_2.f(offersMapDialog), "OffersMapDialog");
            case 2:
                MapDialogTags companion3 = OffersMapDialog.Companion;
                offersMapDialog.getViewModel().handleEvent(OnFilterReset.INSTANCE);
                return unit;
            default:
                MapDialogTags companion4 = OffersMapDialog.Companion;
                Context context = offersMapDialog.O();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package scheme with this app's package name targets its own details page,
                // and the intent is started from the context returned by O.
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
                return unit;
        }
    }
}
