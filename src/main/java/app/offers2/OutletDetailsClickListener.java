/*
 * Handles two clicks in the outlet details dialog, picked by mode. Mode 0 passes the dialog's
 * outlet to tapCallback. Any other mode passes it to closeCallback and then dismisses the dialog.
 * The callbacks and the outlet are checked like Kotlin lateinit properties, so a click before they
 * are set throws an uninitialized-property error.
 */
package app.offers2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import kotlin.jvm.functions.Function1;
import ru.teltaro.android.domen.model.Outlet;
import ru.teltaro.android.presentation.dialog.outlets.OutletDetailsDialog;

public final class OutletDetailsClickListener implements View.OnClickListener {
    public final int mode;
    public final OutletDetailsDialog dialog;

    public OutletDetailsClickListener(OutletDetailsDialog outletDetailsDialog, int i5) {
        this.mode = i5;
        this.dialog = outletDetailsDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OutletDetailsDialog outletDetailsDialog = this.dialog;
        switch (this.mode) {
            case 0:
                Function1 callback = outletDetailsDialog.tapCallback;
                if (callback == null) {
                    // The property name reported in this error is onFavorite.
                    Intrinsics.throwUninitializedPropertyAccessException("onFavorite");
                    throw null;
                }
                Outlet outlet = outletDetailsDialog.outlet;
                if (outlet != null) {
                    callback.invoke(outlet);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("outlet");
                    throw null;
                }
            default:
                // Unlike mode 0, this branch dismisses the dialog, and only after the callback has
                // returned.
                Function1 callback2 = outletDetailsDialog.closeCallback;
                if (callback2 == null) {
                    // The property name reported in this error is onAction.
                    Intrinsics.throwUninitializedPropertyAccessException("onAction");
                    throw null;
                }
                Outlet outlet2 = outletDetailsDialog.outlet;
                if (outlet2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("outlet");
                    throw null;
                }
                callback2.invoke(outlet2);
                outletDetailsDialog.dismiss();
                return;
        }
    }
}
