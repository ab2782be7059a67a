/*
 * Click handler for a day-choice dialog: kind 0 picks today and any other kind picks tomorrow. In
 * both cases the day dialog is dismissed first, and then an OnSelectDay event with the chosen
 * DeliveryDay goes to the map dialog's view model.
 */
package app.offers2;

import android.view.View;
import app.map.OnSelectDay;
import ru.teltaro.android.domen.model.outlets.DeliveryDay;
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog;

public final class DeliveryDayClickListener2 implements View.OnClickListener {
    /**
     * 0 selects TODAY; every other value selects TOMORROW.
     */
    public final int kind;
    public final i.f_2 dayDialog;
    public final OffersMapDialog dialog;

    public DeliveryDayClickListener2(i.f_2 dayDialog, OffersMapDialog offersMapDialog, int kind) {
        this.kind = kind;
        this.dayDialog = dayDialog;
        this.dialog = offersMapDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                i.B_2 todayDialog = this.dayDialog;
                OffersMapDialog offersMapDialog = this.dialog;
                todayDialog.dismiss();
                offersMapDialog.getViewModel().handleEvent(new OnSelectDay(DeliveryDay.TODAY));
                return;
            default:
                i.B_2 tomorrowDialog = this.dayDialog;
                OffersMapDialog offersMapDialog2 = this.dialog;
                tomorrowDialog.dismiss();
                offersMapDialog2.getViewModel().handleEvent(new OnSelectDay(DeliveryDay.TOMORROW));
                return;
        }
    }
}
