/*
 * Handles a tap on a delivery day in the offers map dialog. When the listener is enabled and the
 * tap is for a single dated day, it inflates dialog_offers_delivery_day, fills its title and two
 * buttons with the date, and wires each button to its own listener before showing it. An enabled
 * tap in any other case sends OnSelectDay with the stored day to the dialog's view model. A
 * disabled listener does nothing. All inputs are fixed at construction.
 */
package app.offers2;

import kotlin.text.StringsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import app.dialog.MapDialogTags;
import app.filter.DialogShowListener;
import app.listeners.ClickDispatcher;
import app.map.OnSelectDay;
import ru.teltaro.android.R;
import ru.teltaro.android.domen.model.outlets.DeliveryDay;
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog;

public final class DeliveryDayClickListener implements View.OnClickListener {
    /**
     * When false, onClick ignores the tap entirely.
     */
    public final boolean enabled;
    /**
     * When true, the tap goes straight to OnSelectDay even if dateText is set.
     */
    public final boolean allDays;
    /**
     * Date text split on "-" for display; null also skips the sheet.
     */
    public final String dateText;
    public final OffersMapDialog dialog;
    public final OfferDeliveryCopy callback;
    public final DeliveryDay day;

    public DeliveryDayClickListener(boolean z2, boolean z10, String str, OffersMapDialog offersMapDialog, OfferDeliveryCopy offerDeliveryCopy, DeliveryDay deliveryDay) {
        this.enabled = z2;
        this.allDays = z10;
        this.dateText = str;
        this.dialog = offersMapDialog;
        this.callback = offerDeliveryCopy;
        this.day = deliveryDay;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MapDialogTags companion = OffersMapDialog.Companion;
        if (this.enabled) {
            boolean z2 = this.allDays;
            OffersMapDialog offersMapDialog = this.dialog;
            String str = this.dateText;
            // The sheet appears only for a single day with a date; the all-days case or a null
            // date falls through to OnSelectDay below.
            if (!z2 && str != null) {
                String str2 = this.callback.title;
                // An exact match of the callback title against this literal picks the "today"
                // wording for the unselected button; any other title gets the other-date wording.
                boolean isToday = str2.equals("Сегодня");
                // Turn a yyyy-MM-dd date into dd.MM
                List parts = StringsKt.t0(str, new String[]{"-"});
                // With any part count other than three, str keeps its original text, and the title
                // and selected button show it unchanged.
                if (parts.size() == 3) {
                    str = parts.get(2) + "." + parts.get(1);
                }
                // Inflated without a parent because the view is handed to the builder as its
                // content rather than attached to a layout.
                View viewInflate = LayoutInflater.from(offersMapDialog.P()).inflate(R.layout.dialog_offers_delivery_day, null, false);
                V2.b_2 builder = new V2.b_2(offersMapDialog.P());
                ((i.b_2) builder.b).n = viewInflate;
                i.f_2 alertDialog = builder.a();
                ((TextView) viewInflate.findViewById(R.id.deliveryDaySheetTitle)).setText(offersMapDialog.n(R.string.delivery_text_good_time, str));
                ((MaterialButton) viewInflate.findViewById(R.id.deliveryDaySheetDeliverySelected)).setText(offersMapDialog.n(R.string.delivery_text_to_interval, str));
                ((MaterialButton) viewInflate.findViewById(R.id.deliveryDaySheetDeliveryUnselected)).setText(offersMapDialog.m(isToday ? R.string.delivery_text_choose_today : R.string.delivery_text_choose_other_date));
                viewInflate.findViewById(R.id.deliveryDaySheetClose).setOnClickListener(new ClickDispatcher(14, alertDialog));
                // The unselected button gets option mode 0 and the selected one mode 1; both
                // receive the same alertDialog and map dialog.
                viewInflate.findViewById(R.id.deliveryDaySheetDeliveryUnselected).setOnClickListener(new DeliveryDayOptionListener(alertDialog, offersMapDialog, 0));
                viewInflate.findViewById(R.id.deliveryDaySheetDeliverySelected).setOnClickListener(new DeliveryDayOptionListener(alertDialog, offersMapDialog, 1));
                alertDialog.setOnShowListener(new DialogShowListener(1, alertDialog));
                alertDialog.show();
                // Returning here keeps the sheet path from also sending OnSelectDay.
                return;
            }
            offersMapDialog.getViewModel().handleEvent(new OnSelectDay(this.day));
        }
    }
}
