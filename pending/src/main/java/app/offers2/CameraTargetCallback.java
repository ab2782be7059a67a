/*
 * Receives a boxed latitude and longitude pair and forwards it to the view model as
 * OnUserLocation, marked with whether the user asked for it. It acts only while its requestId
 * still equals the dialog's current requestId and the dialog is started, so answers to older
 * requests are dropped. After forwarding, it clears the dialog's locating flag.
 */
package app.offers2;

import app.map.OnUserLocation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog;

public final class CameraTargetCallback implements Function2 {
    public final long requestId;
    public final OffersMapDialog dialog;
    public final boolean byUser;

    public CameraTargetCallback(long requestId, OffersMapDialog offersMapDialog, boolean byUser) {
        this.requestId = requestId;
        this.dialog = offersMapDialog;
        this.byUser = byUser;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        double doubleValue = (Double) obj;
        double doubleValue2 = (Double) obj2;
        long expectedRequestId = this.requestId;
        OffersMapDialog offersMapDialog = this.dialog;
        if (expectedRequestId == offersMapDialog.requestId && offersMapDialog.started) {
            offersMapDialog.getViewModel().handleEvent(new OnUserLocation(doubleValue, doubleValue2, this.byUser));
            offersMapDialog.locating = false;
        }
        return Unit.INSTANCE;
    }
}
