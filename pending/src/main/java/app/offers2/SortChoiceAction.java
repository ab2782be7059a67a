/*
 * Click callback for a sort option in a bottom sheet. It is invoked with the tapped view,
 * dispatches an OnSortChange to the offers map dialog's view model, dismisses the sheet and
 * returns Unit. Mode 0 selects OutletSort.PRICE, and any other mode selects OutletSort.CLOSEST.
 */
package app.offers2;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.View;

import app.map.OnSortChange;
import app.offersmap.MapDialogTags;
import i.B_2;
import ru.teltaro.android.domen.model.outlets.OutletSort;
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog;

public final class SortChoiceAction implements Function1 {
    public final int sortMode;
    public final BottomSheetDialog sheet;
    public final OffersMapDialog dialog;

    public SortChoiceAction(BottomSheetDialog sheet, OffersMapDialog dialog, int sortMode) {
        this.sortMode = sortMode;
        this.sheet = sheet;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.sortMode;
        Unit unit = Unit.INSTANCE;
        OffersMapDialog dialog = this.dialog;
        B_2 sheet = this.sheet;
        View it = (View) obj;
        switch (i) {
            case 0:
                MapDialogTags tags = OffersMapDialog.TAGS;
                // The tapped view must be non-null, although nothing else reads it. A null
                // argument throws before any intent is sent.
                Intrinsics.checkNotNullParameter(it, "it");
                OutletSort sort = OutletSort.PRICE;
                Intrinsics.checkNotNullParameter(sort, "sort");
                MapDialogTags tags2 = OffersMapDialog.TAGS;
                dialog.getViewModel().dispatch(new OnSortChange(sort));
                // The sheet is dismissed only after the intent is dispatched, so the choice is
                // sent even though the sheet closes right away.
                sheet.dismiss();
                return unit;
            default:
                MapDialogTags tags3 = OffersMapDialog.TAGS;
                Intrinsics.checkNotNullParameter(it, "it");
                // Every mode other than 0 lands here, so a new sort option needs its own case
                // above.
                OutletSort sort2 = OutletSort.CLOSEST;
                Intrinsics.checkNotNullParameter(sort2, "sort");
                MapDialogTags tags4 = OffersMapDialog.TAGS;
                dialog.getViewModel().dispatch(new OnSortChange(sort2));
                sheet.dismiss();
                return unit;
        }
    }
}
