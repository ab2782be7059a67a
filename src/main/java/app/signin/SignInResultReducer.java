/*
 * Reducer applied when a sign-in request finishes, mapping two flags onto the state: codeSent
 * moves to code entry with the given countdown, codeStep keeps the typed code and, without
 * codeSent, shows errorMessage as the code error; with neither flag the mode stays and
 * errorMessage becomes the general error.
 */
package app.signin;

import signin.SignInMode;
import kotlin.jvm.functions.Function1;

import app.network.base.ResultWrapper;

public final class SignInResultReducer implements Function1 {

    public final SignInViewModel viewModel;

    public final boolean codeSent;

    public final boolean codeStep;

    public final String phone;

    public final String name;

    public final ResultWrapper result;

    public final String errorMessage;

    public final long seconds;

    public SignInResultReducer(SignInViewModel viewModel, boolean codeSent, boolean codeStep, String phone, String name, ResultWrapper result, String errorMessage, long seconds) {
        this.viewModel = viewModel;
        this.codeSent = codeSent;
        this.codeStep = codeStep;
        this.phone = phone;
        this.name = name;
        this.result = result;
        this.errorMessage = errorMessage;
        this.seconds = seconds;
    }

    @Override
    public final Object invoke(Object obj) {
        SignInUiState signInUiState = (SignInUiState) obj;
        // codeRequestedAt is read from the view model when the reducer runs, not when it is built,
        // so a change made in between is picked up.
        Long requestedAt = this.viewModel.codeRequestedAt;
        boolean codeSent = this.codeSent;
        boolean codeStep = this.codeStep;
        SignInMode signInMode = !codeSent && !codeStep ? signInUiState.mode : new SignInSource(this.phone, this.name);
        String errorMessage = this.errorMessage;
        String error;
        if (!codeSent && !codeStep) {
            error = errorMessage;
        } else {
            // With either flag set, the general error comes from the result message, and a null
            // message becomes empty.
            error = this.result.getMessage();
            if (error == null) {
                error = "";
            }
        }
        // Mask 56 keeps phone, name and isValidInput. Example with codeSent false and codeStep
        // true: time 0, code kept, codeError set to errorMessage. With both false, errorMessage
        // must be non-null because copy$default rejects a null error.
        return SignInUiState.copy$default(signInUiState, false, error, signInMode, null, null, false, codeSent ? this.seconds : 0L, codeStep ? signInUiState.code : "", null, !codeSent && codeStep ? errorMessage : "", false, requestedAt, 56);
    }
}
