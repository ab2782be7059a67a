/*
 * Reducer that replaces only the countdown time in seconds; mask 4031 sets every bit except 64, so
 * all other fields are carried over.
 */
package app.signin;

import kotlin.jvm.functions.Function1;


public final class SetTimeReducer implements Function1 {

    public final long seconds;

    public SetTimeReducer(long seconds) {
        this.seconds = seconds;
    }

    @Override
    public final Object invoke(Object obj) {
        return SignInUiState.copy$default((SignInUiState) obj, false, null, null, null, null, false, this.seconds, null, null, null, false, null, 4031);
    }
}
