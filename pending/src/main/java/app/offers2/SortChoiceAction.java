package app.offers2;

import android.view.View;

import app.map.OnSortChange;
import app.offersmap.MapDialogTags;
import h5.m_2;
import i.B_2;
import O2.k;
import ru.teltaro.android.domen.model.outlets.OutletSort;
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog;
import u5.l_2;
import reflect.h_2;

/**
 * Turns a tap on a sort option into a sort change. Mode 0 selects PRICE and any other value
 * selects CLOSEST, so a third option needs its own case.
 */
public final class SortChoiceAction implements l_2 {
    public final int sortMode;
    public final k sheet;
    public final OffersMapDialog dialog;

    public SortChoiceAction(k sheet, OffersMapDialog dialog, int sortMode) {
        this.sortMode = sortMode;
        this.sheet = sheet;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.sortMode;
        m_2 unit = m_2.a;
        OffersMapDialog dialog = this.dialog;
        B_2 sheet = this.sheet;
        View it = (View) obj;
        switch (i) {
            case 0:
                MapDialogTags tags = OffersMapDialog.TAGS;
                h_2.f(it, "it");
                OutletSort sort = OutletSort.PRICE;
                h_2.f(sort, "sort");
                MapDialogTags tags2 = OffersMapDialog.TAGS;
                // The new sort is dispatched to the view model before the sheet is dismissed. Both
                // branches keep this order.
                dialog.getViewModel().dispatch(new OnSortChange(sort));
                sheet.dismiss();
                return unit;
            default:
                MapDialogTags tags3 = OffersMapDialog.TAGS;
                h_2.f(it, "it");
                OutletSort sort2 = OutletSort.CLOSEST;
                h_2.f(sort2, "sort");
                MapDialogTags tags4 = OffersMapDialog.TAGS;
                dialog.getViewModel().dispatch(new OnSortChange(sort2));
                sheet.dismiss();
                return unit;
        }
    }
}
