/*
 * Reducer applied once a code has been sent: it moves the sign-in state to code entry for the
 * given phone and name, starts the countdown at the given seconds, and clears loading, the general
 * error, code validity, the code error and the sending flag.
 */
package app.signin;

import signin.SignInMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class CodeSentReducer implements Function1 {

    public final String phone;

    public final String name;

    public final long seconds;

    public CodeSentReducer(String phone, String name, long seconds) {
        this.phone = phone;
        this.name = name;
        this.seconds = seconds;
    }

    @Override
    public final Object invoke(Object obj) {
        SignInUiState signInUiState = (SignInUiState) obj;
        Intrinsics.checkNotNullParameter(signInUiState, "state");
        String phone = this.phone;
        String name = this.name;
        SignInSource signInSource = new SignInSource(phone, name);
        SignInMode signInMode = signInUiState.mode;
        // Mask 2080 keeps only isValidInput and codeRequestedAtMillis. A code already typed
        // survives only when the previous mode was already a SignInSource; otherwise it is reset
        // to empty.
        return SignInUiState.copy$default(signInUiState, false, "", signInSource, phone, name, false, this.seconds, signInMode instanceof SignInSource ? signInUiState.code : "", null, "", false, null, 2080);
    }
}
