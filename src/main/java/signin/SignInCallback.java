package signin;

import app.signin.ConfirmPhoneCodeJob;
import app.signin.FieldChangedEvent;
import app.signin.SignInSource;
import app.signin.SignInUiState;
import app.signin.SignInViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ru.teltaro.android.presentation.dialog.sign_in.SignInDialog;

/**
 * The sign-in sheet's callbacks. Kind 0 (the code timer): the code's lifetime ran out, so the
 * code step shows the expired message and offers a new code. Kind 1 (the phone mask): the phone
 * field changed.
 */
public final class SignInCallback implements Function0<Unit>, Function1<String, Unit> {
    public final SignInDialog dialog;
    public final int kind;

    public SignInCallback(SignInDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        SignInViewModel viewModel = this.dialog.getViewModel();
        viewModel.updateState(value -> {
            SignInUiState state = (SignInUiState) value;
            if (!(state.mode instanceof SignInSource) || Boolean.TRUE.equals(state.isValidCode)) {
                return state;
            }
            // Mask 3326 keeps all but isLoading, isValidCode and codeError.
            return SignInUiState.copy$default(state, false, null, null, null, null, false, 0L, null, Boolean.FALSE, ConfirmPhoneCodeJob.EXPIRED, false, null, 3326);
        });
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(String phone) {
        this.dialog.getViewModel().handleEvent(new FieldChangedEvent(phone));
        return Unit.INSTANCE;
    }
}
