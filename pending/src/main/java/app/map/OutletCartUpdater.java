/*
 * A Function1 that turns a screen state into an updated one, with variant choosing the case.
 * Variant 0 takes an OffersMapUiState and applies a ResultWrapper's message and the cart
 * availability. Any other variant takes a SignInUiState and applies an AuthFailureReason. The
 * constructor's argument order is source, enabled, variant.
 */
package app.map;

import app.network.base.ResultWrapper;
import app.signin.AuthFailureReason;
import app.signin.SignInUiState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ru.teltaro.android.domen.model.outlets.OutletCartAvailability;

public final class OutletCartUpdater implements Function1 {
    /**
     * In variant 0 this decides whether the cart availability is kept. Otherwise it is handed
     * straight to the sign-in state copy.
     */
    public final boolean enabled;
    public final int variant;
    /**
     * Holds a ResultWrapper for variant 0 and an AuthFailureReason, possibly null, for any other
     * variant.
     */
    public final Object source;

    public OutletCartUpdater(Object obj, boolean z, int i) {
        this.variant = i;
        this.source = obj;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ResultWrapper resultWrapper = (ResultWrapper) this.source;
                OffersMapUiState offersMapUiState = (OffersMapUiState) obj;
                Intrinsics.checkNotNullParameter(offersMapUiState, "it");
                OutletCartAvailability outletCartAvailability = offersMapUiState.cartAvailability;
                boolean z = this.enabled;
                // When disabled, the availability is dropped, so the flag below also ends up
                // false.
                if (!z) {
                    outletCartAvailability = null;
                }
                // True only when enabled and the state already had an availability.
                boolean z2 = outletCartAvailability != null;
                String str = resultWrapper.message;
                // A missing message becomes the empty string, so the state never holds a null
                // message.
                if (str == null) {
                    str = "";
                }
                return OffersMapUiState.copy$default(offersMapUiState, false, str, null, null, null, false, false, false, null, null, null, outletCartAvailability, false, z2, null, false, null, null, null, false, null, null, null, null, false, false, false, null, null, false, false, null, false, false, null, null, null, null, false, null, null, false, false, false, null, null, false, false, false, 0, false, false, false, 0, null, -114691, 134217727);
            default:
                AuthFailureReason authFailureReason = (AuthFailureReason) this.source;
                SignInUiState signInUiState = (SignInUiState) obj;
                // A null reason or a null errorMessage both yield an empty error text.
                String str2 = authFailureReason != null ? authFailureReason.errorMessage : null;
                if (str2 == null) {
                    str2 = "";
                }
                // The entered text is cleared only when a reason exists and its clearInput is set.
                // In every other case, including a null reason, the text is kept.
                return SignInUiState.copy$default(signInUiState, false, "", null, null, null, false, 0L, (authFailureReason == null || !authFailureReason.clearInput) ? signInUiState.enteredText : "", this.enabled, str2, false, null, 3196);
        }
    }
}
