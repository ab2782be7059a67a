package app.offers2;

import android.view.View;

import app.dialog.MapDialogTags;
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog;
import reflect.h_2;

/**
 * Adapts a view-taking callback to OffersMapSettingsAction. Both modes ignore the view and run the
 * action the same way.
 */
public final class ViewClickAdapter implements u5.l_2 {
    public final int mode;
    public final OffersMapSettingsAction action;

    public ViewClickAdapter(OffersMapSettingsAction offersMapSettingsAction, int i5) {
        this.mode = i5;
        this.action = offersMapSettingsAction;
    }

    @Override // u5.l_2
    public final Object invoke(Object obj) {
        h5.m_2 unit = h5.m_2.a;
        OffersMapSettingsAction offersMapSettingsAction = this.action;
        View view = (View) obj;
        switch (this.mode) {
            case 0:
                MapDialogTags companion = OffersMapDialog.Companion;
                h_2.f(view, "it");
                // The view is not forwarded, so the action's own mode alone decides the effect.
                offersMapSettingsAction.invoke();
                return unit;
            default:
                MapDialogTags companion2 = OffersMapDialog.Companion;
                h_2.f(view, "it");
                offersMapSettingsAction.invoke();
                return unit;
        }
    }
}
