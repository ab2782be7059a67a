package signin;

import app.signin.FieldChangedEvent;
import app.signin.SignInInputEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.teltaro.android.presentation.dialog.sign_in.SignInDialog;

/**
 * The sign-in sheet's callbacks: kind 0 the code the SMS reader found (entered as if typed),
 * kind 1 the phone field's new text.
 */
public final class SignInCallback implements Function1<String, Unit> {
    public final SignInDialog dialog;
    public final int kind;

    public SignInCallback(SignInDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke(String text) {
        if (this.kind == 0) {
            this.dialog.getViewModel().handleEvent(new SignInInputEvent(text));
        } else {
            this.dialog.getViewModel().handleEvent(new FieldChangedEvent(text));
        }
        return Unit.INSTANCE;
    }
}
