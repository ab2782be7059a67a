/*
 * Adapts an OffersMapSettingsAction into a one-argument function over a View, for use where a
 * callback taking the view is expected. The view must be non-null but is otherwise unused. The
 * wrapped action runs and its result is discarded in favour of Unit.
 */
package app.offers2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.View;

import app.dialog.MapDialogTags;
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog;

public final class ViewClickAdapter implements Function1 {
    public final int mode;
    public final OffersMapSettingsAction action;

    public ViewClickAdapter(OffersMapSettingsAction offersMapSettingsAction, int i5) {
        this.mode = i5;
        this.action = offersMapSettingsAction;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        OffersMapSettingsAction offersMapSettingsAction = this.action;
        View view = (View) obj;
        // Both branches run the same call; the mode only decides which branch is entered.
        switch (this.mode) {
            case 0:
                MapDialogTags companion = OffersMapDialog.Companion;
                Intrinsics.checkNotNullParameter(view, "it");
                offersMapSettingsAction.invoke();
                return unit;
            default:
                MapDialogTags companion2 = OffersMapDialog.Companion;
                Intrinsics.checkNotNullParameter(view, "it");
                offersMapSettingsAction.invoke();
                return unit;
        }
    }
}
