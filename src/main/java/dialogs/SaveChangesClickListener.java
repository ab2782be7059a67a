package dialogs;

import android.view.View;

import ru.teltaro.android.presentation.dialog.SaveChangesDialog;

/** The unsaved-changes prompt's buttons: kind 0 saves the changes, kind 1 leaves without them. */
public final class SaveChangesClickListener implements View.OnClickListener {
    public final SaveChangesDialog dialog;
    public final int kind;

    public SaveChangesClickListener(SaveChangesDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        if (this.kind == 0) {
            this.dialog.saveCallback.invoke();
        } else {
            this.dialog.discardCallback.invoke();
        }
    }
}
