/*
 * Adapts one of two callback shapes to a dialog button click, chosen by kind. A kind of 0 calls
 * RootFallbackAction.invoke() with no arguments; any other value passes the clicked button index
 * to a Function1. callback must match kind, or the cast throws ClassCastException.
 */
package app.ui2;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import android.content.DialogInterface;

import app.root.tasks.RootFallbackAction;

/**
 * Обработчик кликов для AlertDialog
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Function callback;

    public final int kind;

    public DialogClickListener(Function callback, int n) {
        this.kind = n;
        this.callback = callback;
    }

    @Override
    public final void onClick(
            DialogInterface dialogInterface,
            int n) {
        switch (this.kind) {
            default: {
                ((Function1) this.callback).invoke(n);
                break;
            }
            case 0: {
                ((RootFallbackAction) this.callback).invoke();
                break;
            }
        }
    }
}
