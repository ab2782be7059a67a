/*
 * Immutable snapshot of the sign-in screen: loading and sending flags, the general error, the
 * mode, phone and name, the countdown in seconds, the typed code with its validity and error, and
 * when the code was requested. Reducers never change an instance; they build a new one through
 * copy$default, passing only the fields they want to change. equals and hashCode cover all twelve
 * fields, which lets the state flow treat an unchanged copy as equal and skip re-emitting it.
 */
package app.signin;

import signin.SignInMode;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.b1_2;
import app.presentation.flow.BaseState;
import util.HashUtils;

public final class SignInUiState extends BaseState {
    public final boolean isLoading;
    public final String error;
    public final SignInMode mode;
    public final String phone;
    public final String name;
    public final boolean isValidInput;
    /**
     * Countdown in seconds as produced by SignInViewModel.secondsLeft, or 0.
     */
    public final long time;
    public final String code;
    /**
     * Three-valued: SignInViewModel treats TRUE as confirmed, sets FALSE when a restored code has
     * expired, and otherwise leaves null.
     */
    public final Boolean isValidCode;
    public final String codeError;
    public final boolean isSendingCode;
    /**
     * Wall-clock milliseconds of the code request, or null; copied from the view model's
     * codeRequestedAt.
     */
    public final Long codeRequestedAtMillis;

    public SignInUiState(boolean isLoading, String error, SignInMode mode, String phone, String name, boolean isValidInput, long time, String code, Boolean isValidCode, String codeError, boolean isSendingCode, Long codeRequestedAtMillis) {
        super();
        // The constructor checks only phone; error, mode, name, code and codeError are checked in
        // copy$default.
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.isLoading = isLoading;
        this.error = error;
        this.mode = mode;
        this.phone = phone;
        this.name = name;
        this.isValidInput = isValidInput;
        this.time = time;
        this.code = code;
        this.isValidCode = isValidCode;
        this.codeError = codeError;
        this.isSendingCode = isSendingCode;
        this.codeRequestedAtMillis = codeRequestedAtMillis;
    }

    // Each set bit of mask keeps the matching field of the source state instead of the passed value.
    public static SignInUiState copy$default(SignInUiState signInUiState, boolean isLoading, String error, SignInMode mode, String phone, String name, boolean isValidInput, long time, String code, Boolean isValidCode, String codeError, boolean isSendingCode, Long codeRequestedAtMillis, int mask) {
        // Example: mask 4031 has all twelve bits except 64, so every field but time comes from the
        // source state and only the passed time lands in the copy.
        boolean newIsLoading = (mask & 1) != 0 ? signInUiState.isLoading : isLoading;
        String newError = (mask & 2) != 0 ? signInUiState.error : error;
        SignInMode newMode = (mask & 4) != 0 ? signInUiState.mode : mode;
        String newPhone = (mask & 8) != 0 ? signInUiState.phone : phone;
        String newName = (mask & 16) != 0 ? signInUiState.name : name;
        boolean newIsValidInput = (mask & 32) != 0 ? signInUiState.isValidInput : isValidInput;
        long newTime = (mask & 64) != 0 ? signInUiState.time : time;
        String newCode = (mask & 128) != 0 ? signInUiState.code : code;
        Boolean newIsValidCode = (mask & 256) != 0 ? signInUiState.isValidCode : isValidCode;
        String newCodeError = (mask & 512) != 0 ? signInUiState.codeError : codeError;
        boolean newIsSendingCode = (mask & 1024) != 0 ? signInUiState.isSendingCode : isSendingCode;
        Long newCodeRequestedAtMillis = (mask & 2048) != 0 ? signInUiState.codeRequestedAtMillis : codeRequestedAtMillis;
        // The null checks run on the merged values, so a null argument passes when its bit keeps
        // the source field but throws when it would land in error, mode, phone, name, code or
        // codeError.
        Intrinsics.checkNotNullParameter(newError, "error");
        Intrinsics.checkNotNullParameter(newMode, "mode");
        Intrinsics.checkNotNullParameter(newPhone, "phone");
        Intrinsics.checkNotNullParameter(newName, "name");
        Intrinsics.checkNotNullParameter(newCode, "code");
        Intrinsics.checkNotNullParameter(newCodeError, "codeError");
        return new SignInUiState(newIsLoading, newError, newMode, newPhone, newName, newIsValidInput, newTime, newCode, newIsValidCode, newCodeError, newIsSendingCode, newCodeRequestedAtMillis);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SignInUiState)) return false;
        SignInUiState signInUiState = (SignInUiState) obj;
        // Compares every field in declaration order; the nullable isValidCode and
        // codeRequestedAtMillis count as equal when both are null.
        return this.isLoading == signInUiState.isLoading && Intrinsics.areEqual(this.error, signInUiState.error) && Intrinsics.areEqual(this.mode, signInUiState.mode) && Intrinsics.areEqual(this.phone, signInUiState.phone) && Intrinsics.areEqual(this.name, signInUiState.name) && this.isValidInput == signInUiState.isValidInput && this.time == signInUiState.time && Intrinsics.areEqual(this.code, signInUiState.code) && Intrinsics.areEqual(this.isValidCode, signInUiState.isValidCode) && Intrinsics.areEqual(this.codeError, signInUiState.codeError) && this.isSendingCode == signInUiState.isSendingCode && Intrinsics.areEqual(this.codeRequestedAtMillis, signInUiState.codeRequestedAtMillis);
    }

    @Override
    public final int hashCode() {
        // Combines each field with factor 31 in the same order equals compares them, so equal
        // states hash alike; a null isValidCode or codeRequestedAtMillis adds 0.
        int errorHash = b1_2.hashStep(Boolean.hashCode(this.isLoading) * 31, this.error, 31);
        int inputHash = HashUtils.addHash(b1_2.hashStep(b1_2.hashStep((this.mode.hashCode() + errorHash) * 31, this.phone, 31), this.name, 31), 31, this.isValidInput);
        int codeHash = b1_2.hashStep((Long.hashCode(this.time) + inputHash) * 31, this.code, 31);
        Boolean bool = this.isValidCode;
        int sendingHash = HashUtils.addHash(b1_2.hashStep((codeHash + (bool == null ? 0 : bool.hashCode())) * 31, this.codeError, 31), 31, this.isSendingCode);
        Long requestedAt = this.codeRequestedAtMillis;
        return sendingHash + (requestedAt != null ? requestedAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Renders every field as name=value in declaration order, in the style of a Kotlin data
        // class.
        return HashUtils.newBuilder("SignInUiState(isLoading=", this.isLoading, ", error=", this.error, ", mode=").append(this.mode).append(", phone=").append(this.phone)
                .append(", name=").append(this.name).append(", isValidInput=").append(this.isValidInput).append(", time=").append(this.time)
                .append(", code=").append(this.code).append(", isValidCode=").append(this.isValidCode).append(", codeError=").append(this.codeError)
                .append(", isSendingCode=").append(this.isSendingCode).append(", codeRequestedAtMillis=").append(this.codeRequestedAtMillis).append(")")
                .toString();
    }
}
