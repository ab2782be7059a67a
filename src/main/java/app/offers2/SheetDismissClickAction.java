/*
 * Click action that dismisses the given BottomSheetDialog. Every kind, 0 to 3 or any other value,
 * does the same thing, and the clicked view is not used.
 */
package app.offers2;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SheetDismissClickAction implements Function1 {
    public final int kind;
    public final BottomSheetDialog sheet;

    public SheetDismissClickAction(BottomSheetDialog sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object obj) {
        BottomSheetDialog sheetDialog = this.sheet;
        // The argument is cast to View even though the view is unused, so a non-View argument
        // fails the cast before dismiss runs.
        View view = (View) obj;
        switch (this.kind) {
            case 0:
                sheetDialog.dismiss();
                return Unit.INSTANCE;
            case 1:
                sheetDialog.dismiss();
                return Unit.INSTANCE;
            case 2:
                sheetDialog.dismiss();
                return Unit.INSTANCE;
            case 3:
                sheetDialog.dismiss();
                return Unit.INSTANCE;
            default:
                sheetDialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
