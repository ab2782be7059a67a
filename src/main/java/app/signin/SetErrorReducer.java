/*
 * Reducer that writes one string into the sign-in state, with kind choosing the target field.
 */
package app.signin;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class SetErrorReducer implements Function1 {

    public final int kind;

    public final String text;

    public SetErrorReducer(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        SignInUiState signInUiState = (SignInUiState) obj;
        switch (this.kind) {
            case 0:
                // Replaces the entered code and clears its error.
                Intrinsics.checkNotNullParameter(signInUiState, "state");
                // Mask 3199 also resets isValidCode to null, so a newly typed code shows neither
                // confirmed nor rejected until it is checked again.
                return SignInUiState.copy$default(signInUiState, false, null, null, null, null, false, 0L, this.text, null, "", false, null, 3199);
            default:
                // Any kind other than 0 sets error to the text and, through mask 4061, also resets
                // isValidInput to false while keeping every other field; text must be non-null
                // because copy$default rejects a null error.
                return SignInUiState.copy$default(signInUiState, false, this.text, null, null, null, false, 0L, null, null, null, false, null, 4061);
        }
    }
}
