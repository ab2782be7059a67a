/*
 * A Function0 whose behaviour depends on kind. Kind 0 works on OffersMapDialog: if the request it
 * was made for is still current and the dialog is started, it clears locating, sets the
 * geo-loading indicator from the last UI state and may show a toast. Any other kind compares its
 * requestId with a BasketRepositoryImpl generation and returns whether they match.
 */
package app.offers2;

import android.widget.Toast;
import app.map.OffersMapUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl;
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog;

public final class IdleCameraCheck implements Function0 {
    public final int kind;
    public final long requestId;
    /**
     * An OffersMapDialog for kind 0 and a BasketRepositoryImpl otherwise; the casts below depend
     * on that pairing.
     */
    public final Object target;

    public IdleCameraCheck(int kind, long requestId, Object obj) {
        this.kind = kind;
        this.requestId = requestId;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                long expectedRequestId = this.requestId;
                OffersMapDialog offersMapDialog = (OffersMapDialog) this.target;
                if (expectedRequestId == offersMapDialog.requestId && offersMapDialog.started) {
                    offersMapDialog.locating = false;
                    OffersMapUiState offersMapUiState = offersMapDialog.lastState;
                    boolean loading = false;
                    // With no state yet, the indicator is turned off.
                    if (offersMapUiState != null && offersMapUiState.isUserLocationLoading) {
                        loading = true;
                    }
                    offersMapDialog.setGeoLoading(loading);
                    if (offersMapDialog.r()) {
                        Toast.makeText(offersMapDialog.P(), 2131952105, 1).show();
                    }
                }
                return Unit.INSTANCE;
            default:
                // True only while the repository's generation still equals the value captured at
                // construction.
                return Boolean.valueOf(this.requestId == ((BasketRepositoryImpl) this.target).generation);
        }
    }
}
