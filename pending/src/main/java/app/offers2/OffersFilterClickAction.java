/*
 * Click action for the offers map filter and sort controls, chosen by kind. Kind 0 filters by
 * TOMORROW delivery, 1 switches to list mode, 2 and 3 sort by CLOSEST or PRICE, and any other kind
 * closes the dialog through dismissWithResult. Every event goes to the dialog's view model, and
 * the clicked view argument is only cast, never used.
 */
package app.offers2;

import android.view.View;
import app.map.OffersMapUiState;
import app.map.OnDeliveryDayFilter;
import app.map.OnSelectListMode;
import app.map.OnSortChange;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.teltaro.android.domen.model.outlets.DeliveryDay;
import ru.teltaro.android.domen.model.outlets.OutletSort;
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog;

public final class OffersFilterClickAction implements Function1 {
    /**
     * Selects the action; any value outside 0 to 3 closes the dialog.
     */
    public final int kind;
    public final OffersMapDialog dialog;

    public OffersFilterClickAction(OffersMapDialog offersMapDialog, int kind) {
        this.kind = kind;
        this.dialog = offersMapDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        OutletSort outletSort;
        View view = (View) obj;
        switch (this.kind) {
            case 0:
                OffersMapDialog offersMapDialog = this.dialog;
                offersMapDialog.getViewModel().handleEvent(new OnDeliveryDayFilter(DeliveryDay.TOMORROW));
                return Unit.INSTANCE;
            case 1:
                OffersMapDialog offersMapDialog2 = this.dialog;
                offersMapDialog2.getViewModel().handleEvent(new OnSelectListMode(true));
                return Unit.INSTANCE;
            case 2:
                OffersMapDialog offersMapDialog3 = this.dialog;
                OffersMapUiState offersMapUiState = offersMapDialog3.lastState;
                if (offersMapUiState != null) {
                    outletSort = offersMapUiState.sort;
                } else {
                    outletSort = null;
                }
                // The CLOSEST sort is sent only when the sort is not already CLOSEST. With no
                // state yet the sort counts as null, so the sort is sent.
                if (outletSort != OutletSort.CLOSEST) {
                    offersMapDialog3.getViewModel().handleEvent(new OnSortChange(OutletSort.CLOSEST));
                }
                return Unit.INSTANCE;
            case 3:
                OffersMapDialog offersMapDialog4 = this.dialog;
                OffersMapUiState offersMapUiState2 = offersMapDialog4.lastState;
                if (offersMapUiState2 != null) {
                    outletSort = offersMapUiState2.sort;
                } else {
                    outletSort = null;
                }
                // The same rule as for CLOSEST applies: PRICE is sent only when the current sort
                // differs, so repeated taps do not send the event again.
                if (outletSort != OutletSort.PRICE) {
                    offersMapDialog4.getViewModel().handleEvent(new OnSortChange(OutletSort.PRICE));
                }
                return Unit.INSTANCE;
            default:
                OffersMapDialog offersMapDialog5 = this.dialog;
                offersMapDialog5.dismissWithResult();
                return Unit.INSTANCE;
        }
    }
}
