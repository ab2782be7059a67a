/*
 * Routes results back into the offers map dialog, with one class serving several listeners. For
 * fragment results, j picks a branch by the mode given at construction. Mode 0 reads the payload
 * stored under min_order_products_dialog_payload. Mode 2 clears focus, sets light status bars and
 * sends DIALOG_CLOSED. Mode 3 replays a pending auth action. Any other mode forwards
 * DismissResult. Separately, c takes a permission result map and either fetches the user's
 * location or may show a settings prompt. Every branch acts on the single dialog reference the
 * handler holds.
 */
package app.offers2;

import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import android.os.Bundle;
import android.view.View;

import java.io.Serializable;
import java.util.Map;

import app.dialog.MapDialogTags;
import app.location.LocationDialogs;
import app.map.MapEvent;
import app.map.OnMapReady;
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog;

public final class OffersMapResultHandler implements FragmentResultListener, f.b_2 {
    /**
     * Selects the branch in j; c does not read it.
     */
    public final int mode;
    public final OffersMapDialog dialog;

    public OffersMapResultHandler(OffersMapDialog offersMapDialog, int i5) {
        this.mode = i5;
        this.dialog = offersMapDialog;
    }

    @Override // FragmentResultListener
    public final void j(Bundle bundle, String str) {
        OffersMapDialog offersMapDialog = this.dialog;
        switch (this.mode) {
            case 0:
                MapDialogTags companion = OffersMapDialog.Companion;
                Intrinsics.checkNotNullParameter(str, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // The class loader is set to the one that loaded OffersMapAction so
                // getSerializable can resolve the payload's classes from the bundle.
                bundle.setClassLoader(OffersMapAction.class.getClassLoader());
                Serializable serializable = bundle.getSerializable("min_order_products_dialog_payload");
                // A missing payload or one of another type leaves this null, and the checks below
                // then fall through to a plain return.
                OffersMapAction offersMapAction = null;
                if (serializable instanceof OffersMapAction) {
                    offersMapAction = (OffersMapAction) serializable;
                }
                if (offersMapAction instanceof ClosedState) {
                    ClosedState closedState = (ClosedState) offersMapAction;
                    // An empty cart goes to U. Otherwise a changed cart resends OnMapReady, and an
                    // unchanged one is ignored.
                    if (closedState.isCartEmpty) {
                        offersMapDialog.U();
                        return;
                    } else {
                        if (closedState.cartChanged) {
                            offersMapDialog.getViewModel().handleEvent(OnMapReady.INSTANCE);
                            return;
                        }
                        return;
                    }
                }
                if (Intrinsics.areEqual(offersMapAction, CartRequested.INSTANCE)) {
                    offersMapDialog.U();
                    // U runs first, then CartResult is packed under offers_map_dialog_payload and
                    // handed to k().Y with the key offers_map_dialog_result.
                    offersMapDialog.k().Y(androidx.core.os.BundleKt.bundleOf(new Pair("offers_map_dialog_payload", CartResult.INSTANCE)), "offers_map_dialog_result");
                    return;
                } else {
                    if (offersMapAction instanceof ProductRequested) {
                        offersMapDialog.U();
                        // Only the product id is carried over into ProductRequested2.
                        offersMapDialog.k().Y(androidx.core.os.BundleKt.bundleOf(new Pair("offers_map_dialog_payload", new ProductRequested2(((ProductRequested) offersMapAction).productId))), "offers_map_dialog_result");
                        return;
                    }
                    // Any other non-null OffersMapAction subtype reaches this throw.
                    if (offersMapAction != null) {
                        throw new E0.c_2();
                    }
                    return;
                }
            case 2:
                MapDialogTags companion2 = OffersMapDialog.Companion;
                Intrinsics.checkNotNullParameter(str, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "<unused var>");
                // Focus is cleared from whichever view inside the card layout holds it, then from
                // the card root itself.
                View viewFindFocus = offersMapDialog.createInitialState().cardLayout.root.findFocus();
                if (viewFindFocus != null) {
                    viewFindFocus.clearFocus();
                }
                offersMapDialog.createInitialState().cardLayout.root.clearFocus();
                offersMapDialog.setLightStatusBars();
                // DialogActionRunnable mode 2 is posted to the root view, so it runs later from
                // the main thread's queue rather than inside this callback.
                offersMapDialog.createInitialState().getRoot().post(new DialogActionRunnable(offersMapDialog, 2));
                offersMapDialog.getViewModel().handleEvent(MapEvent.DIALOG_CLOSED);
                return;
            case 3:
                MapDialogTags companion3 = OffersMapDialog.Companion;
                Intrinsics.checkNotNullParameter(str, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "<unused var>");
                // The pending action is cleared before handleAuthAction so the same action is not
                // replayed on a later result; null means there is nothing to do.
                OffersAction offersAction = offersMapDialog.pendingAuthAction;
                if (offersAction != null) {
                    offersMapDialog.pendingAuthAction = null;
                    offersMapDialog.handleAuthAction(offersAction);
                    return;
                }
                return;
            default:
                MapDialogTags companion4 = OffersMapDialog.Companion;
                Intrinsics.checkNotNullParameter(str, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "<unused var>");
                // DismissResult is passed on before U is called, the reverse of the order in the
                // cart and product branches.
                offersMapDialog.k().Y(androidx.core.os.BundleKt.bundleOf(new Pair("offers_map_dialog_payload", DismissResult.INSTANCE)), "offers_map_dialog_result");
                offersMapDialog.U();
                return;
        }
    }

    @Override // f.b_2
    public final void c(Object obj) {
        Map map = (Map) obj;
        MapDialogTags companion = OffersMapDialog.Companion;
        Object obj2 = map.get("android.permission.ACCESS_FINE_LOCATION");
        Boolean bool = Boolean.TRUE;
        // Only a value equal to Boolean.TRUE counts as granted, so a missing key is a denial.
        // Either grant is enough: fine false and coarse true still gives MOVE_TO_USER.
        boolean fineGranted = Intrinsics.areEqual(obj2, bool);
        boolean coarseGranted = Intrinsics.areEqual(map.get("android.permission.ACCESS_COARSE_LOCATION"), bool);
        LocationPermissionResult result = (fineGranted || coarseGranted) ? LocationPermissionResult.MOVE_TO_USER : LocationPermissionResult.SHOW_SETTINGS;
        int iOrdinal = result.ordinal();
        OffersMapDialog offersMapDialog = this.dialog;
        // Ordinal 0 goes to fetchUserLocation at the end, ordinal 1 may show a settings prompt,
        // and any other ordinal throws.
        if (iOrdinal != 0) {
            if (iOrdinal != 1) {
                throw new E0.c_2();
            }
            // The prompt appears only when locationSettingsFromSheet is set; otherwise a denial
            // ends here with no visible effect.
            if (offersMapDialog.locationSettingsFromSheet) {
                FragmentManager fragmentManager = offersMapDialog.O().n();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                // OffersMapSettingsAction mode 3 takes its default branch, which opens this app's
                // details screen in system settings.
                LocationDialogs.showSettingsPrompt(fragmentManager, new OffersMapSettingsAction(offersMapDialog, 3));
            }
            return;
        }
        // The same flag read above is passed on to fetchUserLocation.
        offersMapDialog.fetchUserLocation(offersMapDialog.locationSettingsFromSheet);
    }
}
