/*
 * Key listener shared by two bottom-sheet dialog kinds. dialogType 0 treats the dialog as a
 * BaseBottomSheetDialog, and any other value treats it as a SimpleBottomSheetDialog. In both cases
 * the back key dismisses the dialog and consumes the event. Every other key returns false, so the
 * dialog's default key handling still runs.
 */
package app.presentation.flow;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

import ru.teltaro.android.presentation.base.BaseBottomSheetDialog;
import ru.teltaro.android.presentation.base.SimpleBottomSheetDialog;

public final class BottomSheetKeyListener implements DialogInterface.OnKeyListener {
    public final int dialogType;
    public final BottomSheetDialogFragment dialog;

    public BottomSheetKeyListener(BottomSheetDialogFragment bottomSheet, int type) {
        this.dialogType = type;
        this.dialog = bottomSheet;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        switch (this.dialogType) {
            case 0:
                // The cast throws ClassCastException if a type-0 listener was built with a dialog
                // of another class.
                BaseBottomSheetDialog baseBottomSheetDialog = (BaseBottomSheetDialog) this.dialog;
                // 4 is KeyEvent.KEYCODE_BACK
                if (keyEvent.getKeyCode() == 4) {
                    baseBottomSheetDialog.dismiss();
                    return true;
                }
                break;
            default:
                // Any dialogType other than 0 arrives here, so the dialog must be a
                // SimpleBottomSheetDialog.
                SimpleBottomSheetDialog simpleBottomSheetDialog = (SimpleBottomSheetDialog) this.dialog;
                if (keyEvent.getKeyCode() == 4) {
                    simpleBottomSheetDialog.dismiss();
                    return true;
                }
                break;
        }
        return false;
    }
}
