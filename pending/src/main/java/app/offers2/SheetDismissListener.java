/*
 * Dismiss listener for the dialog's bottom sheets. Depending on kind, it clears listFilterBinding
 * (0), siteFilterBinding (1) or sortBinding (any other value), so the dialog stops holding the
 * binding of a sheet that has closed.
 */
package app.offers2;

import android.content.DialogInterface;
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog;

public final class SheetDismissListener implements DialogInterface.OnDismissListener {
    /**
     * 0 and 1 map to the list and site filter sheets; every other value maps to the sort sheet.
     */
    public final int kind;
    public final OffersMapDialog dialog;

    public SheetDismissListener(OffersMapDialog offersMapDialog, int kind) {
        this.kind = kind;
        this.dialog = offersMapDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                OffersMapDialog offersMapDialog = this.dialog;
                offersMapDialog.listFilterBinding = null;
                return;
            case 1:
                OffersMapDialog offersMapDialog2 = this.dialog;
                offersMapDialog2.siteFilterBinding = null;
                return;
            default:
                OffersMapDialog offersMapDialog3 = this.dialog;
                offersMapDialog3.sortBinding = null;
                return;
        }
    }
}
