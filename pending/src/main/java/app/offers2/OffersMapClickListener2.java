/*
 * Handles clicks on the offers map dialog's buttons, with the constructor's mode choosing the
 * behaviour. Where a branch needs data, it reads the dialog's lastState snapshot. It then
 * dispatches an intent to the dialog's view model, calls a dialog method, or opens another dialog.
 * Modes 4 and 5 behave the same, and modes 6 and 7 zoom in opposite directions.
 */
package app.offers2;

import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.map.OffersMapUiState;
import app.map.OnClearSearch;
import app.map.OnListOpen;
import app.map.OnRetryLoad;
import app.minorder.CompositeCallback;
import app.offersmap.MapDialogTags;
import app.placesearch.DialogLauncher;
import app.signin.SignInSources;
import app.util.container.ImageLoader;
import ru.teltaro.android.domen.model.outlets.OutletCartAvailability;
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog;
import ru.teltaro.android.presentation.dialog.outlets.min_order.MinOrderProductsDialog;
import ru.teltaro.android.presentation.dialog.sign_in.SignInDialog;

public final class OffersMapClickListener2 implements View.OnClickListener {
    public final int mode;
    public final OffersMapDialog dialog;

    public OffersMapClickListener2(OffersMapDialog offersMapDialog, int mode) {
        this.mode = mode;
        this.dialog = offersMapDialog;
    }

    @Override
    public final void onClick(View input) {
        int i = this.mode;
        OnClearSearch onClearSearch = OnClearSearch.INSTANCE;
        OffersMapDialog dialog = this.dialog;
        switch (i) {
            case 0:
                OffersMapUiState lastState = dialog.lastState;
                // A null lastState counts as having no user, so a tap before the first state
                // arrives goes to sign-in. With a user, the retry intent is sent and the keyboard
                // on the promo code field is hidden.
                if (lastState != null && lastState.hasUser) {
                    EditText promocodeInput = dialog.createInitialState().cardLayout.promocodeInput;
                    Intrinsics.checkNotNullExpressionValue(promocodeInput, "promocodeInput");
                    dialog.getViewModel().dispatch(OnRetryLoad.INSTANCE);
                    ImageLoader.hideKeyboard(promocodeInput);
                    return;
                }
                // Focus is cleared from the focused view inside the card and from the card root,
                // so the promo code field has lost focus before the sign-in dialog opens.
                View findFocus = dialog.createInitialState().cardLayout.root.findFocus();
                if (findFocus != null) {
                    findFocus.clearFocus();
                }
                dialog.createInitialState().cardLayout.root.clearFocus();
                // The sign-in result is keyed by "offers_map_promocode_sign_in_result", and
                // whatever reads that result has to use the same key.
                DialogLauncher.showSignInDialog(SignInDialog.Companion, dialog.O().n(), SignInSources.DEFAULT, null, "offers_map_promocode_sign_in_result", null, 44);
                return;
            case 1:
                MapDialogTags mapDialogTags = OffersMapDialog.TAGS;
                dialog.getViewModel().dispatch(OnListOpen.INSTANCE);
                return;
            case 2:
                MapDialogTags mapDialogTags2 = OffersMapDialog.TAGS;
                CompositeCallback compositeCallback = MinOrderProductsDialog.dialogFactory;
                FragmentManager fragmentManager = dialog.O().n();
                OffersMapUiState lastState2 = dialog.lastState;
                String str = lastState2 != null ? lastState2.selectedOutletId : null;
                compositeCallback.getClass();
                // Nothing is shown when the fragment manager is null or when D with the class name
                // returns a non-null value. The same class name is passed as the tag to b0 below.
                if (fragmentManager == null || fragmentManager.D(MinOrderProductsDialog.class.getName()) != null) {
                    return;
                }
                MinOrderProductsDialog minOrderProductsDialog = new MinOrderProductsDialog();
                Bundle bundle = new Bundle();
                // outletId is null when there is no state yet, and the bundle then holds a null
                // string.
                bundle.putString("outletId", str);
                minOrderProductsDialog.S(bundle);
                minOrderProductsDialog.b0(fragmentManager, MinOrderProductsDialog.class.getName());
                return;
            case 3:
                OffersMapUiState lastState3 = dialog.lastState;
                if (lastState3 != null) {
                    OutletCartAvailability outletCartAvailability = lastState3.card;
                    if (outletCartAvailability != null) {
                        String id = outletCartAvailability.getId();
                        if (id != null) {
                            // The favourite toggle goes through requestAuthAction only when the
                            // state, its card and the card id are all present. Otherwise the tap
                            // does nothing.
                            dialog.requestAuthAction(new ToggleOutletFavorite(id));
                        }
                    }
                }
                return;
            case 4:
                MapDialogTags mapDialogTags3 = OffersMapDialog.TAGS;
                dialog.getViewModel().dispatch(onClearSearch);
                return;
            case 5:
                MapDialogTags mapDialogTags4 = OffersMapDialog.TAGS;
                dialog.getViewModel().dispatch(onClearSearch);
                return;
            case 6:
                MapDialogTags mapDialogTags5 = OffersMapDialog.TAGS;
                // Mode 6 zooms by +1 and mode 7 by -1.
                dialog.zoomMapBy(1.0f);
                return;
            case 7:
                MapDialogTags mapDialogTags6 = OffersMapDialog.TAGS;
                dialog.zoomMapBy(-1.0f);
                return;
            default:
                // Default mode: the tap is ignored while the dialog is locating or while the last
                // state reports the user location as loading. A null state still lets the
                // permission request through.
                if (dialog.locating) {
                    return;
                }
                OffersMapUiState lastState4 = dialog.lastState;
                if (lastState4 == null || !lastState4.isUserLocationLoading) {
                    dialog.requestLocationPermission();
                    return;
                }
                return;
        }
    }
}
