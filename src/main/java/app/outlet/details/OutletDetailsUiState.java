/*
 * The screen state for outlet details: an error text, the outlet, whether a user is signed in, and
 * whether the sign-in dialog is shown. copy makes a changed copy. Its flag bits choose which
 * fields keep their current value, and the error is always kept. isLoading has no field. toString
 * prints it as the fixed value false, and hashCode seeds with the hash of false.
 */
package app.outlet.details;

import com.google.android.gms.internal.measurement.b1_2;

import app.presentation.flow.BaseState;

import ru.teltaro.android.domen.model.Outlet;

public final class OutletDetailsUiState extends BaseState {
    public final String error;
    public final Outlet outlet;
    public final boolean hasUser;
    public final boolean showSignInDialog;

    public OutletDetailsUiState(String error, Outlet outlet, boolean hasUser, boolean showSignInDialog) {
        this.error = error;
        this.outlet = outlet;
        this.hasUser = hasUser;
        this.showSignInDialog = showSignInDialog;
    }

    // Bits set in flags keep the current value of the matching field.
    public static OutletDetailsUiState copy(OutletDetailsUiState other, Outlet outlet, boolean hasUser,
                                            boolean showSignInDialog, int flags) {
        String error = other.error;
        // Example: flags 20 (4 | 16) with hasUser=true keeps the outlet and the dialog flag and
        // sets hasUser to true. flags 0 uses all three passed values.
        if ((flags & 4) != 0) {
            outlet = other.outlet;
        }
        if ((flags & 8) != 0) {
            hasUser = other.hasUser;
        }
        if ((flags & 16) != 0) {
            showSignInDialog = other.showSignInDialog;
        }
        return new OutletDetailsUiState(error, outlet, hasUser, showSignInDialog);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof OutletDetailsUiState) {
            OutletDetailsUiState that = (OutletDetailsUiState) object;
            // error and outlet are dereferenced directly, so both are expected to be non-null for
            // equals to work.
            return this.error.equals(that.error)
                    && this.outlet.equals(that.outlet)
                    && this.hasUser == that.hasUser
                    && this.showSignInDialog == that.showSignInDialog;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The seed Boolean.hashCode(false) * 31 (1237 * 31 = 38347) stands for the fixed isLoading
        // value, and error is mixed in next.
        int hash = b1_2.hashStep(Boolean.hashCode(false) * 31, this.error, 31);
        hash = util.HashUtils.mixBoolean((hash + this.outlet.hashCode()) * 31, 31, this.hasUser);
        // showSignInDialog is added last without a multiplier and finishes the hash.
        return Boolean.hashCode(this.showSignInDialog) + hash;
    }

    @Override
    public String toString() {
        return "OutletDetailsUiState(isLoading=false, error=" + this.error + ", outlet=" + this.outlet
                + ", hasUser=" + this.hasUser + ", showSignInDialog=" + this.showSignInDialog + ")";
    }
}
