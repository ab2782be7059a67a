/*
 * Runnable that runs one of three OffersMapDialog actions, chosen by the mode passed to the
 * constructor. Mode 0 refreshes the dialog's touch delegate only while the dialog's binding is
 * set. Mode 1 refreshes it unconditionally. Any other mode applies light status bars.
 */
package app.offers2;

import app.offersmap.MapDialogTags;
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog;

public final class DialogActionRunnable implements Runnable {
    public final int mode;
    public final OffersMapDialog dialog;

    public DialogActionRunnable(OffersMapDialog offersMapDialog, int mode) {
        this.mode = mode;
        this.dialog = offersMapDialog;
    }

    @Override
    public final void run() {
        int i = this.mode;
        OffersMapDialog offersMapDialog = this.dialog;
        switch (i) {
            case 0:
                MapDialogTags mapDialogTags = OffersMapDialog.TAGS;
                // With a null binding, mode 0 does nothing.
                if (offersMapDialog.binding != null) {
                    offersMapDialog.setupTouchDelegate();
                    return;
                }
                return;
            case 1:
                MapDialogTags mapDialogTags2 = OffersMapDialog.TAGS;
                offersMapDialog.setupTouchDelegate();
                return;
            default:
                MapDialogTags mapDialogTags3 = OffersMapDialog.TAGS;
                offersMapDialog.setLightStatusBars();
                return;
        }
    }
}
